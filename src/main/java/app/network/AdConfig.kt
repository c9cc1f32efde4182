package app.network

/**
 * Switches for the ad loaders: fullScreenAdsEnabled lets app-open and interstitial ads be requested,
 * enabled lets native ads be requested. Remote config and consent still decide whether an ad is
 * shown.
 */
object AdConfig {
    const val fullScreenAdsEnabled: Boolean = true
    const val enabled: Boolean = true
}
