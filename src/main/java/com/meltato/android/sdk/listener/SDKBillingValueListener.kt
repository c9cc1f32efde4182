/*
 * Delivers the price and sale strings together in a single result.
 */
package com.meltato.android.sdk.listener

interface SDKBillingValueListener {
    fun onResult(price: String, sale: String)
}
