/*
 * Reports whether the user holds a subscription product by connecting the shared billing client
 * and querying its SUBS purchases.
 */
package app.ads

import app.ads.PurchaseManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

suspend fun subsOwnershipCheck(xProductId: String): Boolean {
    val paramsBuilder = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
    PurchaseManager.connectBillingClient()
    val res = PurchaseManager.billingClient.queryPurchasesAsync(paramsBuilder.build())
    // A failed query counts as not owned.
    return (if (PurchaseManager.isSuccessful(res.billingResult)) (res.purchasesList.any { xProductId in it.products }) else false)
}
