/*
 * Receives the outcome of an app-open ad load and hands it to the waiting coroutine's continuation
 * through AdSdkInitializer.report. A failure reports Error and logs the message, and a success
 * reports Loaded.
 */
package app.ads

import app.network.AdSdkInitializer
import app.network.DebugLog
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.milerix.sdk.controller.XsShowAdState
import kotlinx.coroutines.CancellableContinuation
import java.util.Date

class AppOpenLoadCallback(
    private val continuation: CancellableContinuation<XsShowAdState>
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdSdkInitializer.report(continuation, XsShowAdState.Error)
        DebugLog.log("onAdFailedToLoad: " + loadAdError.message)
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        // The ad and its load time are stored before Loaded is reported, so both are already set
        // when the waiting code learns of the success.
        AdManager.appOpenAd = ad
        AdManager.appOpenLoadTime = Date().time
        AdSdkInitializer.report(continuation, XsShowAdState.Loaded)
        DebugLog.log("OpenAd: onAdLoaded")
    }
}
