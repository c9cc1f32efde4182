package app.ads

/**
 * Loads only the app-open ad; no other format is prefetched here.
 */
suspend fun SdkPrefetchTask() {
    with(AdManager.instance) {
        loadAppOpenAd()
    }
}
