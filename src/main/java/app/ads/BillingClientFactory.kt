package app.ads

import com.android.billingclient.api.BillingClient
import app.util.ContextProvider

/**
 * Builds the session's billing client; purchase updates go to PurchaseManager.
 */
internal object BillingClientFactory {
    val instance: () -> BillingClient = {
        BillingClient.newBuilder(ContextProvider.getContext())
            .setListener(PurchaseManager.purchasesListener)
            .enablePendingPurchases()
            .build()
    }
}
