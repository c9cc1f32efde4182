/*
 * Turns Adapty paywall UI events into XsPaywallResult values sent on a producer channel, so the
 * flow's collector sees closes, opened links, purchases, restores, cancels and rendering failures.
 * Product selection, purchase start, purchase failure and the restore start and failure events
 * send nothing. This listener never closes the channel; whoever owns the producer scope must do
 * that.
 */
package app.ads

import android.content.Context
import app.network.DebugLog
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.milerix.sdk.controller.XsBillingError
import com.milerix.sdk.controller.XsPaywallResult
import kotlinx.coroutines.channels.ProducerScope

class PaywallEventListener(private val producer: ProducerScope<XsPaywallResult>) : AdaptyUiEventListener {

    /**
     * Close and OpenUrl are checked separately, and an OpenUrl with a null url sends nothing.
     */
    override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
        if (action == AdaptyUI.Action.Close) {
            // trySend does not suspend, and if the channel is already closed the result is dropped
            // without an exception.
            producer.trySend(XsPaywallResult.Closed)
        }
        (action as? AdaptyUI.Action.OpenUrl)?.url?.let {
            producer.trySend(XsPaywallResult.OpenUrl(it))
        }
    }

    override fun onAwaitingSubscriptionUpdateParams(
        product: AdaptyPaywallProduct,
        context: Context
    ): AdaptySubscriptionUpdateParameters? {
        return null
    }

    override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean {
        DebugLog.log("Loading paywall Products failure: ${error.message}")
        // Only logs the failure; nothing reaches the collector for it.
        return false
    }

    override fun onProductSelected(product: AdaptyPaywallProduct, context: Context) {
    }

    override fun onPurchaseCanceled(product: AdaptyPaywallProduct, context: Context) {
        // A user cancel reaches the collector as an error result rather than as Closed.
        producer.trySend(XsBillingError.USER_CANCELED.asPaywallError())
    }

    override fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {
    }

    override fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context) {
    }

    override fun onPurchaseSuccess(info: AdaptyPurchasedInfo?, product: AdaptyPaywallProduct, context: Context) {
        // Only the vendor product id is forwarded; the purchase info is not used.
        producer.trySend(XsPaywallResult.Purchased(product.vendorProductId))
    }

    override fun onRenderingError(error: AdaptyError, context: Context) {
        producer.trySend(XsBillingError.SHOW_PAYWALL_FAILED.asPaywallError())
    }

    override fun onRestoreFailure(error: AdaptyError, context: Context) {
    }

    override fun onRestoreStarted(context: Context) {
    }

    override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {
        producer.trySend(XsPaywallResult.Restored)
    }
}
