/*
 * Wraps Google Play Billing and Adapty paywalls behind suspend functions that return results
 * directly. connectBillingClient starts one connection guarded by mutex and ready, and product
 * lookups then read productDetailsCache. launchPurchase and startSubscription each open a fresh
 * purchaseChannel, launch the billing flow and suspend on it; purchasesListener then passes the
 * result to onPurchasesUpdated, then processPurchase, then publishResult, which sends at most one
 * result and closes the channel. Because purchaseChannel is shared, only one flow waits at a time,
 * and starting another closes the earlier wait with an Error. Paywall display chains fetchPaywall
 * and fetchViewConfiguration, each turning an Adapty callback into a suspension through
 * CompletableDeferred.
 */
package app.ads

import android.app.Activity
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyResult
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import app.iap.IapPreferences
import app.network.DebugLog
import com.milerix.sdk.XsApplication
import com.milerix.sdk.controller.XsBillingError
import com.milerix.sdk.controller.XsBillingResult
import com.milerix.sdk.controller.XsPaywallResult
import com.milerix.sdk.model.XsProduct
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Central domain service for the Google Play Billing lifecycle.
 *
 * Owns:
 * - a single Play Billing client per session (lazily constructed via [BillingClientFactory]).
 * - product-details caching across [loadOneTimeProduct] and [loadSubscriptionProduct] calls.
 * - a one-shot [Channel] used to bridge the async Play Billing API back to a synchronous
 *   "did the user buy" suspending call in [launchPurchase] / [startSubscription].
 * - an Adapty paywall fetching helper.
 *
 */
internal object PurchaseManager {

    /**
     * Makes connection attempts run one at a time, so the check and startConnection inside
     * connectBillingClient happen as one step.
     */
    val mutex = Mutex()
    /**
     * Becomes true only when setup reports OK and false again on disconnect; reading it lets
     * connected callers skip both the mutex and the IO switch.
     */
    val ready = AtomicBoolean(false)

    /**
     * Forwards every Play Billing purchase update to onPurchasesUpdated, which moves the work onto
     * a coroutine instead of doing it inside the callback.
     */
    internal val purchasesListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * Product ids that ActivePurchaseCheck tests with the subscription ownership check.
     */
    val purchaseHistory = arrayListOf<String>()
    /**
     * Product ids that ActivePurchaseCheck tests with the in-app ownership check, and only when no
     * id in purchaseHistory is subscribed.
     */
    val queuedPurchases = arrayListOf<String>()
    /**
     * Holds the single pending purchase result; it is null when no flow is waiting, and
     * publishResult drops any result sent while it is null.
     */
    private var purchaseChannel: Channel<XsBillingResult>? = null

    /**
     * Built on first access, so the factory runs only when billing is first used.
     */
    val billingClient by lazy(BillingClientFactory.instance)

    /**
     * Searched by productId with find, so when an id appears twice the first entry wins.
     */
    val productDetailsCache = mutableListOf<ProductDetails>()

    suspend fun loadOneTimeProduct(productId: String): XsProduct? {
        connectBillingClient()
        // Reads only the cache and never queries Play, so a product that was not cached gives null
        // even after connecting.
        val details = productDetailsCache.find { it.productId == productId } ?: return null
        val offerDetails = details.oneTimePurchaseOfferDetails ?: return null
        // hasFreeTrial is always false because a one-time offer has no pricing phases.
        return XsProduct(
            productId = details.productId,
            priceLabel = offerDetails.formattedPrice,
            priceAmountMicros = offerDetails.priceAmountMicros,
            priceCurrencyCode = offerDetails.priceCurrencyCode,
            description = details.description,
            hasFreeTrial = false,
        )
    }

    suspend fun loadSubscriptionProduct(productId: String): XsProduct? {
        connectBillingClient()
        val details = productDetailsCache.find { it.productId == productId } ?: return null
        // Only the first subscription offer is read; any later offers and their prices are
        // ignored.
        val offerDetails = details.subscriptionOfferDetails?.firstOrNull() ?: return null
        // The first paid phase defines the displayed price
        val pricingPhase = offerDetails.pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros > 0L } ?: return null
        pricingPhase.billingPeriod
        // For phases priced 0 and 4,990,000 micros, the label and amount come from the second
        // phase and hasFreeTrial is true; if every phase is free, the function has already
        // returned null.
        return XsProduct(
            productId = details.productId,
            priceLabel = pricingPhase.formattedPrice,
            priceAmountMicros = pricingPhase.priceAmountMicros,
            priceCurrencyCode = pricingPhase.priceCurrencyCode,
            description = details.description,
            hasFreeTrial = offerDetails.pricingPhases.pricingPhaseList.any { it.priceAmountMicros == 0L },
        )
    }

    suspend fun launchPurchase(activity: Activity, productId: String): XsBillingResult {
        connectBillingClient()
        val details = productDetailsCache.find { it.productId == productId }
        DebugLog.d("start purchase")
        if (details == null) {
            DebugLog.d("product == null")
            return XsBillingError.CANNOT_FIND_PRODUCT.asXsError()
        }
        val productDetailsParams = ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .build()
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()
        // A coroutine still waiting on the old channel sees it closed, its receive throws, and it
        // returns an Error.
        purchaseChannel?.close()
        purchaseChannel = null
        purchaseChannel = Channel()
        val response = billingClient.launchBillingFlow(activity, params)
        // When the flow fails to launch, no purchase callback follows, so the channel is dropped
        // and the response code is returned at once.
        if (!response.isSuccess) {
            purchaseChannel?.close()
            purchaseChannel = null
            return XsBillingResult.Error(response.responseCode, response.debugMessage)
        }
        // Suspends until publishResult sends; closing the channel makes receive throw, and the
        // catch turns that into an Error with no response code.
        return try {
            requireNotNull(purchaseChannel).receive()
        } catch (e: Exception) {
            XsBillingResult.Error(null, e.message)
        }
    }

    suspend fun startSubscription(activity: Activity, productId: String): XsBillingResult {
        connectBillingClient()
        val product = productDetailsCache.find { it.productId == productId }
        DebugLog.d("start subscribe")
        if (product == null) {
            DebugLog.d("product == null")
            return XsBillingError.CANNOT_FIND_PRODUCT.asXsError()
        }
        // A subscription purchase needs an offer token, and only the first offer's token is used,
        // matching the offer loadSubscriptionProduct prices.
        val selectedOfferToken = product.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (selectedOfferToken == null) {
            DebugLog.d("selectedOfferToken == null")
            return XsBillingError.TOKEN_NULL.asXsError()
        }

        val productDetailsParams = ProductDetailsParams.newBuilder()
            .setProductDetails(product)
            .setOfferToken(selectedOfferToken)
            .build()
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()
        // The channel handling here matches launchPurchase; only the product parameters differ.
        purchaseChannel?.close()
        purchaseChannel = null
        purchaseChannel = Channel()
        val response = billingClient.launchBillingFlow(activity, params)
        if (!response.isSuccess) {
            purchaseChannel?.close()
            purchaseChannel = null
            return XsBillingResult.Error(response.responseCode, response.debugMessage)
        }
        return try {
            requireNotNull(purchaseChannel).receive()
        } catch (e: Exception) {
            XsBillingResult.Error(null, e.message)
        }
    }

    /**
     * startConnection reports through its listener, so ready may still be false when this function
     * returns.
     */
    suspend fun connectBillingClient() {
        if (!ready.get()) {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    // Checked again under the lock, so a caller that waited behind a finished
                    // attempt does not start a second connection.
                    if (ready.get()) return@withLock

                    billingClient.startConnection(object : BillingClientStateListener {
                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            if (billingResult.isSuccess) {
                                ready.set(true)
                            }
                        }

                        override fun onBillingServiceDisconnected() {
                            ready.set(false)
                        }
                    })
                }
            }

        }
    }

    /**
     * Adapty errors are logged and become null, so callers only need to test for null.
     */
    suspend fun fetchPaywall(placementId: String, locale: String): AdaptyPaywall? {
        val fetch = CompletableDeferred<AdaptyPaywall?>()
        Adapty.getPaywallForDefaultAudience(placementId = placementId, locale = locale) { result ->
            when (result) {
                is AdaptyResult.Error -> {
                    DebugLog.d("XsPaywall default error: ${result.error.message}")
                    fetch.complete(null)
                }
                is AdaptyResult.Success -> {
                    fetch.complete(result.value)
                }
            }
        }
        return fetch.await()
    }

    suspend fun queryProductDetails(productList: ArrayList<String>, isSubscription: Boolean): List<ProductDetails> {
        // An empty id list returns at once without reaching Play; every id in one call shares a
        // single product type.
        if (productList.isEmpty()) return emptyList()
        DebugLog.d("start getProductsDetail")
        val productDetails = productList.map { productId ->
            Product.newBuilder()
                .setProductId(productId)
                .setProductType(if (isSubscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                .build()
        }
        val request: QueryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productDetails).build()
        val result = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(request)
        }
        DebugLog.d("result: ${result.productDetailsList?.size}")
        // A null details list is returned as empty, so callers never get null.
        return result.productDetailsList ?: emptyList()
    }

    /**
     * Every processPurchase call publishes, but the first one closes the channel, so with several
     * purchases only the first purchase's result reaches the waiting caller.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchasesList: MutableList<Purchase>?) {
        (XsApplication.applicationScope + Dispatchers.IO).launch {
            if (billingResult.isSuccess && !purchasesList.isNullOrEmpty()) {
                for (purchase in purchasesList) {
                    processPurchase(purchase)
                }
            } else {
                // Reached for a non-OK code such as a user cancel, and also for OK with a null or
                // empty list; either way the response code is published as an Error.
                DebugLog.d("onPurchasesUpdated never")
                publishResult(XsBillingResult.Error(billingResult.responseCode, billingResult.debugMessage))
            }
        }
    }

    suspend fun processPurchase(purchase: Purchase) {
        // Any state other than PURCHASED, such as pending, is published as an Error with no code
        // or message.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            publishResult(XsBillingResult.Error(null, null))
            return
        }
        if (purchase.isAcknowledged) {
            withContext(Dispatchers.IO) {}
        } else {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // The acknowledgement result is only logged, so Success is still published when it
            // fails.
            val isOk = billingClient.acknowledgePurchase(params).isSuccess
            if (isOk) {
                withContext(Dispatchers.IO) {}
            }
            DebugLog.d("purchase result: $isOk")
        }
        // Reports the first product id on the purchase, or an empty string if it has none.
        publishResult(XsBillingResult.Success(purchase.products.firstOrNull().orEmpty()))
    }

    fun publishResult(result: XsBillingResult) {
        purchaseChannel?.let {
            // On the default rendezvous channel, trySend only delivers if a receive is already
            // suspended; either way the channel is then closed, and a later receive throws.
            if (!it.isClosedForSend) {
                purchaseChannel?.trySend(result)
                purchaseChannel?.close()
            }
        }
    }

    /**
     * Only the OK code counts as success; every other code, including item already owned, is
     * treated as failure.
     */
    private val BillingResult.isSuccess get() = responseCode == BillingClient.BillingResponseCode.OK

    fun isSuccessful(billingResult: BillingResult) = billingResult.isSuccess

    suspend fun isPurchased(productId: String) = inAppOwnershipCheck(productId)

    suspend fun isSubscribed(productId: String) = subsOwnershipCheck(productId)

    suspend fun initBilling() = BillingRefreshLambda().invoke()

    /**
     * Emits the paywall view for the placement, then its events. A paywall or view configuration
     * that cannot be fetched gives SHOW_PAYWALL_FAILED.
     */
    fun displayPaywall(activity: Activity, placementId: String, locale: String): Flow<XsPaywallResult> = channelFlow {
        // A failure at either step, fetching the paywall or its view configuration, produces null
        // and one SHOW_PAYWALL_FAILED emission.
        val viewConfiguration = fetchPaywall(placementId, locale)?.let { fetchViewConfiguration(it) }
        if (viewConfiguration == null) {
            send(XsBillingError.SHOW_PAYWALL_FAILED.asPaywallError())
        } else {
            paywallViewFlow(activity, viewConfiguration)
        }
    }

    /**
     * Same callback-to-suspension pattern as fetchPaywall, again mapping errors to null after
     * logging.
     */
    private suspend fun fetchViewConfiguration(paywall: AdaptyPaywall): AdaptyUI.LocalizedViewConfiguration? {
        val fetch = CompletableDeferred<AdaptyUI.LocalizedViewConfiguration?>()
        AdaptyUI.getViewConfiguration(paywall) { result ->
            when (result) {
                is AdaptyResult.Error -> {
                    DebugLog.d("XsPaywall view configuration error: ${result.error.message}")
                    fetch.complete(null)
                }
                is AdaptyResult.Success -> {
                    fetch.complete(result.value)
                }
            }
        }
        return fetch.await()
    }

    /**
     * The only writer of the IAP flag: true when billing reports a registered subscription or
     * one-time product as owned, false otherwise.
     */
    class ActivePurchaseCheck : suspend () -> Unit {
        /**
         * The flag is overwritten on each call; because of the short-circuit OR, the in-app checks
         * run only when no id in purchaseHistory is subscribed.
         */
        override suspend fun invoke() {
            IapPreferences.isUserIap = PurchaseManager.purchaseHistory.any { PurchaseManager.isSubscribed(it) } ||
                PurchaseManager.queuedPurchases.any { PurchaseManager.isPurchased(it) }
        }
    }
}
