/*
 * Gives the ad mode for each app placement, with field names mapped to JSON keys through Gson's
 * @SerializedName.
 */
package net.pelvaro.lich365.utils

import com.google.gson.annotations.SerializedName

/**
 * With no arguments, splash gets the open-app mode and every intro placement gets the interstitial
 * mode.
 */
data class RemoteAdsConfig(
    @SerializedName(value = "splash_ads")
    val splashAds: String = AppAdsConstant.REMOTE_ADS_OPEN,
    @SerializedName(value = "finish_intro_1")
    val finishIntro1: String = AppAdsConstant.REMOTE_ADS_FULL,
    @SerializedName(value = "skip_intro_1")
    val skipIntro1: String = AppAdsConstant.REMOTE_ADS_FULL,
    @SerializedName(value = "skip_intro_2")
    val skipIntro2: String = AppAdsConstant.REMOTE_ADS_FULL,
    @SerializedName(value = "finish_intro_3")
    val finishIntro3: String = AppAdsConstant.REMOTE_ADS_FULL,
    @SerializedName(value = "swipe_intro_1")
    val swipeIntro1: String = AppAdsConstant.REMOTE_ADS_FULL,
)
