/*
 * Runs a product details query with the stored parameters on PurchaseManager's billing client as a
 * suspend call and returns its result.
 */
package app.ads

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class QueryProductDetailsLambda(private val params: QueryProductDetailsParams) : suspend () -> ProductDetailsResult {
    override suspend fun invoke(): ProductDetailsResult {
        return PurchaseManager.billingClient.queryProductDetails(params)
    }
}
