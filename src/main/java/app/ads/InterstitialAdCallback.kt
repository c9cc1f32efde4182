package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.milerix.sdk.controller.XsShowAdState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class InterstitialAdCallback(
    private val producer: ProducerScope<XsShowAdState>,
    private val placement: String?
) : FullScreenContentCallback() {
    /**
     * Called when the ad is dismissed.
     */
    override fun onAdDismissedFullScreenContent() {
        // Detach the callback and forget the ad, because a shown interstitial cannot be shown
        // again and needs a fresh load.
        AdManager.interstitialAd?.fullScreenContentCallback = null
        AdManager.interstitialAd = null
        AdManager.applicationScope.launch {
            InterstitialReloadLambda().invoke()
        }
        // trySend never suspends; if the channel is already closed the state is dropped.
        producer.trySend(XsShowAdState.DismissAd)
    }

    /**
     * Called when the ad failed to show.
     * @param adError The error that caused the ad to fail to show.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // After a failed show the ad is reloaded directly, not through InterstitialReloadLambda as
        // after a dismiss.
        AdManager.interstitialAd?.fullScreenContentCallback = null
        AdManager.interstitialAd = null
        AdManager.applicationScope.launch {
            AdManager.instance.loadInterstitialAd()
        }
        producer.trySend(XsShowAdState.Error)
    }

    /**
     * Called when the ad is shown.
     */
    override fun onAdShowedFullScreenContent() {
        // A null placement is written into the event name as the text "null".
        Firebase.analytics.logEvent("show_ad_full___$placement", null)
    }

    override fun onAdClicked() {
        producer.trySend(XsShowAdState.ClickAd)
    }
}
