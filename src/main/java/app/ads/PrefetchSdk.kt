/*
 * Prefetch step that loads only the app-open ad through the shared AdManager instance.
 */
package app.ads

suspend fun prefetchSdk() {
    with(AdManager.instance) {
        loadAppOpenAd()
    }
}
