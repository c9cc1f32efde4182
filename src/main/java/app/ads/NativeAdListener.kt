package app.ads

import app.network.AdSdkInitializer
import app.network.DebugLog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.milerix.sdk.controller.XsShowAdState
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the native load with Loaded or Error; the ad itself goes to the load listener.
 */
class NativeAdListener(
    private val continuation: CancellableContinuation<XsShowAdState>
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        DebugLog.log("Native onAdFailedToLoad: " + loadAdError.message)
        AdSdkInitializer.report(continuation, XsShowAdState.Error)
    }

    override fun onAdLoaded() {
        AdSdkInitializer.report(continuation, XsShowAdState.Loaded)
    }
}
