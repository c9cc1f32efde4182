/*
 * Bridges an interstitial load to the suspended caller that started it: success stores the ad in
 * AdManager.interstitialAd and resumes with Loaded, while failure resumes with Error and logs the
 * SDK's message.
 */
package app.ads

import app.network.AdSdkInitializer
import app.network.DebugLog
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.milerix.sdk.controller.XsShowAdState
import kotlinx.coroutines.CancellableContinuation

class InterstitialLoadCallback(
    private val continuation: CancellableContinuation<XsShowAdState>
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Unlike the success path, no ad is stored here, so AdManager.interstitialAd keeps
        // whatever it held before.
        AdSdkInitializer.report(continuation, XsShowAdState.Error)
        DebugLog.log("Interstitial onAdFailedToLoad: " + loadAdError.message)
    }

    /**
     * The ad is stored before Loaded is reported, so a resumed caller already sees it.
     */
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AdManager.interstitialAd = interstitialAd
        AdSdkInitializer.report(continuation, XsShowAdState.Loaded)
    }
}
