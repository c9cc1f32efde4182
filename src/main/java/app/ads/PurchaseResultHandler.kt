/*
 * Reruns the active purchase check on the IO dispatcher after a purchase or restore, and ignores
 * other results.
 */
package app.ads

import com.milerix.sdk.controller.XsPaywallResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handlePurchaseResult(result: XsPaywallResult) {
    if (result is XsPaywallResult.Purchased || result is XsPaywallResult.Restored) {
        withContext(Dispatchers.IO) {
            PurchaseManager.ActivePurchaseCheck().invoke()
        }
    }
}
