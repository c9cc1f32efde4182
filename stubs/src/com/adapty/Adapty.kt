// Stand-in for com.adapty.Adapty (Adapty SDK io.adapty:android-sdk, not served by Maven Central).
// activate succeeds; no paywall can be fetched, so the app falls back to its own billing screen.
package com.adapty

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

object Adapty {
    @JvmStatic
    fun activate(context: Context, config: AdaptyConfig) {
    }

    @JvmStatic
    @JvmOverloads
    fun getPaywallForDefaultAudience(
        placementId: String,
        locale: String? = null,
        callback: ResultCallback<AdaptyPaywall>
    ) {
        Handler(Looper.getMainLooper()).post {
            callback.onResult(AdaptyResult.Error(AdaptyError("No paywall is available for placement $placementId")))
        }
    }
}
