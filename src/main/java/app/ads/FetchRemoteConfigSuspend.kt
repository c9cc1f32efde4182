/*
 * Only delegates to AdManager.loadAppOpenAd and returns its result.
 */
package app.ads

suspend fun fetchRemoteConfigSuspend() = AdManager.loadAppOpenAd()
