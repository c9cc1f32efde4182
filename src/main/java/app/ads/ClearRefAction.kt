/*
 * Invoking it clears the captured interstitial ad reference, so every holder of that ref then
 * reads null.
 */
package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref

internal class ClearRefAction(private val adRef: Ref.ObjectRef<InterstitialAd>) : Function0<Unit> {
    override operator fun invoke(): Unit {
        adRef.element = null
    }
}
