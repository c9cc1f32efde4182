/*
 * Reports whether the user owns a one-time in-app product by connecting the shared billing client
 * and querying its INAPP purchases.
 */
package app.ads

import app.ads.PurchaseManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

suspend fun inAppOwnershipCheck(xProductId: String): Boolean {
    val paramsBuilder = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)

    PurchaseManager.connectBillingClient()
    val res = PurchaseManager.billingClient.queryPurchasesAsync(paramsBuilder.build())

    PurchaseManager.billingClient.queryPurchasesAsync(paramsBuilder.build())

    // A failed query returns false, the same as not owning; a match means the id appears in the
    // product list of any returned purchase.
    return (if (PurchaseManager.isSuccessful(res.billingResult)) (res.purchasesList.any { xProductId in it.products }) else false)
}
