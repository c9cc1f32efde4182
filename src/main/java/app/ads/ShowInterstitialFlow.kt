/*
 * Shows the loaded interstitial ad and exposes its full-screen callback events to the caller as a
 * flow of XsShowAdState values.
 */
package app.ads

import android.app.Activity
import com.milerix.sdk.controller.XsShowAdState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

fun AdManager.showInterstitialAd(activity: Activity, placement: String): Flow<XsShowAdState> = channelFlow {
        AdManager.interstitialAd?.apply {
            fullScreenContentCallback = InterstitialAdCallback(this@channelFlow,placement)
            AdManager.interstitialAd?.show(activity)
            // Keeps the flow open so the callback's dismiss, error and click states reach the
            // collector until it cancels.
            awaitClose {  }
        } ?: run{
            AdManager.applicationScope.launch {
                AdRefreshLambda().invoke()
            }
            trySend(XsShowAdState.Error)
        }
}
