package com.milerix.sdk.controller

import androidx.annotation.Keep

/**
 * SDK-side failures, reported either as a billing result or as a paywall result with the same
 * code and message.
 */
@Keep
enum class XsBillingError(val errorCode: Int, val message: String) {
    CANNOT_FIND_PRODUCT(1001, "Cannot find product"),
    TOKEN_NULL(1002, "Offer token is null"),
    USER_CANCELED(1003, "User canceled"),
    SHOW_PAYWALL_FAILED(1004, "Show paywall failed");

    fun asXsError(): XsBillingResult = XsBillingResult.Error(errorCode, message)

    fun asPaywallError(): XsPaywallResult = XsPaywallResult.Error(errorCode, message)
}
