/*
 * Reconnects the billing client only when PurchaseManager.ready is false. After a successful
 * connection it rebuilds the product details cache and rechecks active purchases. The whole run
 * holds PurchaseManager.mutex, so concurrent refreshes wait rather than starting extra
 * connections.
 */
package app.ads

import app.ads.PurchaseManager.ActivePurchaseCheck
import app.network.DebugLog
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BillingRefreshLambda : suspend () -> Unit {
    override suspend fun invoke() = PurchaseManager.mutex.withLock {
        if (!PurchaseManager.ready.get()) {
            DebugLog.log("startConnection billing")
            val deferred = CompletableDeferred<Boolean>()
            PurchaseManager.billingClient.startConnection(BillingConnectionListener(deferred))
            // Tiến trình chờ cho tới khi kết quả trả về
            val isConnected = deferred.await()
            if (isConnected) {
                PurchaseManager.productDetailsCache.apply {
                    // The cache is cleared first so that details from an earlier connection don't
                    // pile up. History entries are queried with true and queued ones with false.
                    clear()
                    addAll(PurchaseManager.queryProductDetails(PurchaseManager.purchaseHistory, true))
                    addAll(PurchaseManager.queryProductDetails(PurchaseManager.queuedPurchases, false))
                }
                // The active purchase check runs on the IO dispatcher while the mutex is still
                // held.
                withContext(Dispatchers.IO) {
                    ActivePurchaseCheck().invoke()
                }
            }
        }
    }
}
