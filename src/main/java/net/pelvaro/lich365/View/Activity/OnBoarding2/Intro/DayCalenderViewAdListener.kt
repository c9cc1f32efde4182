/*
 * Forwards interstitial ad callbacks to a DayCalenderView. Whether the ad is clicked or closed,
 * the view's nextViewLiveData is set to true.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding2.Intro

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView

class DayCalenderViewAdListener(private val view: DayCalenderView) :
    InterstitialCrossView.InterstitialCrossViewListen {

    override fun clickInterstitialAdView() {
        view.nextViewLiveData.value = true
    }

    override fun closeInterstitialAdView() {
        view.nextViewLiveData.value = true
    }
}
