// Stand-in for com.adapty.ui.listeners.AdaptyUiEventListener (Adapty UI, not served by Maven
// Central): the paywall callbacks the app implements.
package com.adapty.ui.listeners

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.ui.AdaptyUI

interface AdaptyUiEventListener {
    fun onActionPerformed(action: AdaptyUI.Action, context: Context)

    fun onAwaitingSubscriptionUpdateParams(
        product: AdaptyPaywallProduct,
        context: Context
    ): AdaptySubscriptionUpdateParameters?

    fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean

    fun onProductSelected(product: AdaptyPaywallProduct, context: Context)

    fun onPurchaseCanceled(product: AdaptyPaywallProduct, context: Context)

    fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context)

    fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context)

    fun onPurchaseSuccess(info: AdaptyPurchasedInfo?, product: AdaptyPaywallProduct, context: Context)

    fun onRenderingError(error: AdaptyError, context: Context)

    fun onRestoreFailure(error: AdaptyError, context: Context)

    fun onRestoreStarted(context: Context)

    fun onRestoreSuccess(profile: AdaptyProfile, context: Context)
}
