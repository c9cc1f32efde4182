/*
 * Suspend function object that asks AdManager to load the app-open ad.
 */
package app.ads

class AdLoadLambda : suspend () -> Unit {
    override suspend fun invoke() {
        AdManager.loadAppOpenAd()
    }
}
