package com.milerix.sdk.controller

import androidx.annotation.Keep

/**
 * Outcome of a purchase or subscription flow.
 */
@Keep
sealed interface XsBillingResult {
    class Success(val productId: String) : XsBillingResult
    class Error(val code: Int?, val message: String?) : XsBillingResult
}
