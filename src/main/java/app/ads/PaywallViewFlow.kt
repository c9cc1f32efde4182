/*
 * Builds an Adapty paywall view for the activity and sends it once as Success on the producer
 * channel. It then suspends until the channel closes.
 */
package app.ads

import android.app.Activity
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiTimerResolver
import com.milerix.sdk.controller.XsPaywallResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<XsPaywallResult>.paywallViewFlow(
    activity: Activity,
    localizedVC: AdaptyUI.LocalizedViewConfiguration
) {
    // The listener is given this producer scope, so it shares the channel that carries the Success
    // result.
    val eventListener = PaywallEventListener(this)
    var listener: PaywallEventListener? = eventListener

    val vc = AdaptyUI.getPaywallView(
        activity,
        localizedVC,
        null,
        eventListener,
        timerResolver = AdaptyUiTimerResolver.DEFAULT
    )
    trySend(XsPaywallResult.Success(vc))
    awaitClose {
        listener = null
    }
}
