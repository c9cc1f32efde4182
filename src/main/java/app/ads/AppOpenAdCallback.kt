/*
 * Turns full-screen app open ad events into XsShowAdState values sent on the given producer
 * channel. Dismissal and show failure first clear the ad held by AdManager, then send DismissAd or
 * Error. A click sends ClickAd, and a successful show only logs analytics.
 */
package app.ads

import android.app.Activity
import app.network.DebugLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.milerix.sdk.controller.XsShowAdState
import kotlinx.coroutines.channels.ProducerScope

class AppOpenAdCallback(
    private val scope: ProducerScope<XsShowAdState>,
    private val activity: Activity,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        DebugLog.log("openAd: onAdDismissed")
        AdManager.clearAppOpenAd()
        scope.trySend(XsShowAdState.DismissAd)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        DebugLog.log("openAd Error: ${adError.message}")
        AdManager.clearAppOpenAd()
        scope.trySend(XsShowAdState.Error)
    }

    override fun onAdShowedFullScreenContent() {
        DebugLog.log("onAdShowedFullScreenContent.")
        // The event name includes the lowercased activity class name, so MainActivity gives
        // show_open_ad___mainactivity.
        Firebase.analytics.logEvent("show_open_ad___${activity.javaClass.simpleName.lowercase()}", null)
    }

    override fun onAdClicked() {
        scope.trySend(XsShowAdState.ClickAd)
    }
}
