/*
 * Outcomes a paywall display can emit: a view to show, an error, a purchase, a restore, a close,
 * or a URL to open.
 */
package com.milerix.sdk.controller

import android.view.View

import androidx.annotation.Keep

@Keep
sealed interface XsPaywallResult {
    class Success(val paywallView: View) : XsPaywallResult
    class Error(val code: Int?, val message: String?) : XsPaywallResult
    class Purchased(val productId: String) : XsPaywallResult
    data object Restored : XsPaywallResult
    data object Closed : XsPaywallResult
    class OpenUrl(val url: String) : XsPaywallResult
}
