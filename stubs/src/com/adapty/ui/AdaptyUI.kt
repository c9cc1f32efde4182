// Stand-in for com.adapty.ui.AdaptyUI (Adapty UI, io.adapty:android-ui, not served by Maven
// Central). No view configuration can be obtained (getViewConfiguration answers an error), so a
// paywall view is never built from real data; getPaywallView returns an empty view.
package com.adapty.ui

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.ui.listeners.AdaptyUiTimerResolver
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

object AdaptyUI {

    @JvmStatic
    fun getViewConfiguration(paywall: AdaptyPaywall, callback: ResultCallback<LocalizedViewConfiguration>) {
        Handler(Looper.getMainLooper()).post {
            callback.onResult(AdaptyResult.Error(AdaptyError("No view configuration for ${paywall.placementId}")))
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getPaywallView(
        activity: Activity,
        viewConfiguration: LocalizedViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        eventListener: AdaptyUiEventListener,
        timerResolver: AdaptyUiTimerResolver = AdaptyUiTimerResolver.DEFAULT
    ): View = FrameLayout(activity)

    class LocalizedViewConfiguration internal constructor()

    sealed class Action {
        object Close : Action()
        class OpenUrl(val url: String) : Action()
        class Custom(val customId: String) : Action()
    }
}
