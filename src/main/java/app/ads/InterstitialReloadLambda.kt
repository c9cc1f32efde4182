/*
 * Suspend function object that starts AdManager's interstitial ad load when invoked.
 */
package app.ads

class InterstitialReloadLambda : suspend () -> Unit {
    override suspend fun invoke() {
        AdManager.loadInterstitialAd()
    }
}
