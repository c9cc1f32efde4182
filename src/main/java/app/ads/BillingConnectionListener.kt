/*
 * Turns the billing client's connection callbacks into a CompletableDeferred. A finished setup
 * writes its success flag into PurchaseManager.ready and completes the deferred with it. A
 * disconnect sets ready to false and completes with false.
 */
package app.ads

import app.network.DebugLog
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CompletableDeferred

class BillingConnectionListener(
    private val deferred: CompletableDeferred<Boolean>
) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        DebugLog.log("onBillingServiceDisconnected")
        PurchaseManager.ready.set(false)
        // complete has no effect once the deferred is done, so a disconnect after setup leaves the
        // awaited result unchanged.
        deferred.complete(false)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        DebugLog.log("Billing Connected: ${PurchaseManager.isSuccessful(billingResult)}")
        PurchaseManager.ready.set(PurchaseManager.isSuccessful(billingResult))
        deferred.complete(PurchaseManager.isSuccessful(billingResult))
    }
}
