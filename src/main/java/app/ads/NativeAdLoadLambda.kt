/*
 * Loads one native ad and suspends until a state is reported for it. When AdConfig.enabled is set,
 * an AdLoader delivers the ad to the given listener and routes load events to a NativeAdListener
 * that holds the continuation. When it is not set, Error is reported at once and no request is
 * made.
 */
package app.ads

import android.content.Context
import app.network.AdConfig
import app.network.AdSdkInitializer
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.milerix.sdk.controller.XsShowAdState
import kotlinx.coroutines.suspendCancellableCoroutine

class NativeAdLoadLambda(
    private val context: Context,
    private val listener: NativeAd.OnNativeAdLoadedListener
) : suspend () -> XsShowAdState {
    override suspend fun invoke(): XsShowAdState = suspendCancellableCoroutine { continuation ->
        if (AdConfig.enabled) {
            // The application context is used instead of the caller's context. The options ask for
            // a single image, start video muted and place the AdChoices icon at the top right.
            val adLoader = AdLoader.Builder(context.applicationContext, "YOUR_ADMOB_NATIVE_AD_UNIT_ID")
                .forNativeAd(listener)
                .withAdListener(NativeAdListener(continuation))
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setRequestMultipleImages(false)
                        .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                )
                .build()
            // This only starts the request. The continuation is resolved later through
            // NativeAdListener, not here.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            AdSdkInitializer.report(continuation, XsShowAdState.Error)
        }
    }
}
