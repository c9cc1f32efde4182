/*
 * Purchase callbacks per product ID: success, failure with error code, and the is-billing case.
 */
package com.meltato.android.sdk.listener

interface SDKBillingPurchaseListener {
    fun onBillingSuccess(productId: String)
    fun onBillingFail(productId: String, errorCode: Int)

    fun onProductIsBilling(productId: String)
}
