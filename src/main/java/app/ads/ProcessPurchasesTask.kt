/*
 * Handles a Play Billing purchase update: each purchase in a successful, non-empty result is
 * processed in order, and any other case publishes an error result.
 */
package app.ads

import app.ads.PurchaseManager
import app.network.DebugLog
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.milerix.sdk.controller.XsBillingResult

private suspend fun processPurchases(billingResult: BillingResult, purchases: MutableList<Purchase>?){
    // An OK response with a null or empty list also lands in the else branch, so it publishes an
    // error that carries the OK response code.
    if (PurchaseManager.isSuccessful(billingResult) && !purchases.isNullOrEmpty()) {
        purchases.forEach { purchase ->
            DebugLog.log("purchase in list : $purchase")
            PurchaseManager.processPurchase(purchase)
        }
    } else {
        PurchaseManager.publishResult(XsBillingResult.Error(billingResult.responseCode,billingResult.debugMessage))
    }
}
