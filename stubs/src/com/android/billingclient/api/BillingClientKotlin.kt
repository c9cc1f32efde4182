// Stand-in for the Kotlin extensions of Google Play Billing (billing-ktx), a service of the Play
// Store app, which this host does not have. They answer like the stand-in BillingClient (the
// products asked for, without a price; no purchases) without waiting for the main looper.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(BillingClient.result(BillingClient.BillingResponseCode.OK, ""), BillingClient.productsAskedFor(params))

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingClient.result(BillingClient.BillingResponseCode.OK, ""), emptyList())

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingClient.result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.")
