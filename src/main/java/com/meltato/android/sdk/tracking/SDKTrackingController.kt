/*
 * Forwards app, screen, purchase and ad events from callers to three sinks: TrackingManager for
 * most named events, the Adjust SDK for token-keyed events, and Firebase Analytics for ad
 * impressions. The object keeps no state of its own, so each method stands alone. A method reads
 * its inputs, sometimes builds a parameter map or Bundle, and hands the result on. Adjust-bound
 * methods return early on a blank token, and all but one of them catch and discard any Throwable,
 * so a tracking failure does not reach the caller. Methods that take no Context fetch one from
 * SDKBaseApplication.context() at call time.
 */
package com.meltato.android.sdk.tracking

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.sdk_bmik.CallbackScheduler
import com.google.sdk_bmik.TrackingManager
import kotlin.jvm.JvmStatic

object SDKTrackingController {

    @JvmStatic
    fun logEventScreen(context: Context?, function_name: String, screen: String, from: String) {
        TrackingManager.logEventScreen(context, function_name, screen, from)
    }

    @JvmStatic
    fun logEventRetention(context: Context?) {
        TrackingManager.logRetention(context)
    }

    @JvmStatic
    fun logIgnoreUserBilling(context: Context?, value: String) {
        TrackingManager.logIgnoreUserBilling(context, value)
    }

    @JvmStatic
    fun logEventAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        type: String,
        screen: String
    ) {
    }

    @JvmStatic
    fun logActionScreen(context: Context?, screen: String) {
        TrackingManager.logActionScreen(context, screen)
    }

    @JvmStatic
    fun logScreenAction(
        context: Context?,
        function_name: String,
        screen: String,
        detail: String,
        status: String?
    ) {
        TrackingManager.logScreenAction(context, function_name, screen, detail, status)
    }

    @JvmStatic
    fun logScreen(context: Context?, screen: String) {
        TrackingManager.logScreen(context, screen)
    }

    /**
     * The vararg pairs are re-spread with * so TrackingManager receives them as its own vararg
     * rather than as one array argument.
     */
    @JvmStatic
    fun customizeTracking(context: Context?, eventName: String, vararg param: Pair<String, String>) {
        TrackingManager.logCustomEvent(context, eventName, *param)
    }

    /**
     * A blank token, including the default empty string or whitespace-only text, makes this a
     * no-op; otherwise one Adjust event with no parameters or revenue is sent. Unlike the other
     * Adjust methods here, an exception from AdjustEvent or Adjust.trackEvent is not caught.
     */
    @JvmStatic
    fun trackingCustomAdjust(token: String = "") {
        if (token.isBlank()) {
            return
        }
        val adjustEvent = AdjustEvent(token)
        Adjust.trackEvent(adjustEvent)
    }

    @JvmStatic
    fun customizeTrackingAdjustCallback(token: String, param: HashMap<String, String>) {
        // Any Throwable from building or sending the event is discarded, so a failure midway sends
        // nothing and the caller is not told.
        try {
            if (token.isBlank()) {
                return
            }
            try {
                val adjustEvent = AdjustEvent(token)
                // Each map entry becomes a callback parameter under the same key; an empty map
                // still sends the event, just with no parameters.
                param.forEach {
                    adjustEvent.addCallbackParameter(it.key, it.value)
                }
                Adjust.trackEvent(adjustEvent)
            } catch (e: Throwable) {
            }
        } catch (e: Throwable) {
        }
    }

    @JvmStatic
    fun customizeTrackingAdjustPartner(token: String, param: HashMap<String, String>) {
        try {
            if (token.isBlank()) {
                return
            }
            try {
                val adjustEvent = AdjustEvent(token)
                // Same flow as the callback variant, except entries are attached as partner
                // parameters.
                param.forEach {
                    adjustEvent.addPartnerParameter(it.key, it.value)
                }
                Adjust.trackEvent(adjustEvent)
            } catch (e: Throwable) {
            }
        } catch (e: Throwable) {
        }
    }

    @JvmStatic
    fun trackingFlowApp(context: Context?, vararg param: Pair<String, String>) {
        TrackingManager.logFlowApp(context, *param)
    }

    @JvmStatic
    fun trackingFlowInApp(context: Context?, vararg param: Pair<String, String>) {
        TrackingManager.logFlowInApp(context, *param)
    }

    /**
     * An enum event name goes to logAppEvent, while the String overload below goes to
     * logAppEventByName.
     */
    @JvmStatic
    fun trackingAllApp(context: Context?, eventName: TrackingEventName, vararg param: Pair<String, String>) {
        TrackingManager.logAppEvent(context, eventName, *param)
    }

    @JvmStatic
    fun trackingAllApp(context: Context?, eventName: String, vararg param: Pair<String, String>) {
        TrackingManager.logAppEventByName(SDKBaseApplication.context(), eventName, *param)
    }

    /**
     * This method and the two after it do the same thing: each sends a bare Adjust event for the
     * given token, so which event is recorded depends only on the token passed.
     */
    @JvmStatic
    fun trackEventSubSuccess(token: String = "") {
        trackingCustomAdjust(token)
    }

    @JvmStatic
    fun trackEventTrialSuccess(token: String = "") {
        trackingCustomAdjust(token)
    }

    @JvmStatic
    fun trackEventPurchaseSuccess(token: String = "") {
        trackingCustomAdjust(token)
    }

    @JvmStatic
    fun trackingAdjustPurchase(revenue: Double, currencyCode: String, token: String) {
        if (token.isBlank()) {
            return
        }
        try {
            val adjustEvent = AdjustEvent(token)
            // revenue arrives in micros
            adjustEvent.setRevenue(revenue / 1000000, currencyCode)
            // For example, revenue 4990000.0 with USD is recorded as 4.99 USD; the division is
            // floating-point, so fractions are kept.
            Adjust.trackEvent(adjustEvent)
        } catch (e: Throwable) {
        }
    }

    @JvmStatic
    fun trackingAdjustPurchaseNew(
        token: String,
        product_id: String,
        orderId: String,
        purchase_time: String,
        product_type: String,
        purchaseToken: List<String>
    ) {
        if (token.isBlank()) {
            return
        }
        try {
            val map: HashMap<String, String> = hashMapOf(
                "product_id" to product_id,
                "orderId" to orderId,
                "purchase_time" to purchase_time,
                "product_type" to product_type,
            )
            // With exactly one token it is stored twice, as purchaseToken and purchaseToken_0.
            // With an empty list, first() throws NoSuchElementException, which the inner catch
            // discards, so the map is still sent with no token key.
            if (purchaseToken.size <= 1) {
                try {
                    map["purchaseToken"] = purchaseToken.first()
                } catch (e: Throwable) {
                }
            }
            // Every token gets an indexed key. For example, two tokens give purchaseToken_0 and
            // purchaseToken_1 and no plain purchaseToken key.
            purchaseToken.forEachIndexed { index, s ->
                map["purchaseToken_${index}"] = s
            }
            TrackingManager.trackAdjustPurchase(token, map)
        } catch (e: Throwable) {
        }
    }

    fun trackingAdjustInAppPurchase(
        token: String,
        product_id: String,
        orderId: String,
        purchase_time: String,
        product_type: String,
        revenue: Double,
        currencyCode: String
    ) {
        if (token.isBlank()) {
            return
        }
        try {
            // These key names (order_id, purchase_timestampt) differ from the ones
            // trackingAdjustPurchaseNew uses for the same fields.
            val map: HashMap<String, String> = hashMapOf(
                "product_id" to product_id,
                "order_id" to orderId,
                "purchase_timestampt" to purchase_time,
                "product_type" to product_type
            )
            TrackingManager.trackAdjustInAppPurchase(token, revenue, currencyCode, map)
        } catch (e: Throwable) {
        }
    }

    fun measureAdRevenue(
        platform: String,
        adUnitName: String,
        adFormat: String,
        adSource: String,
        revenue: Double
    ) {
        // The context may be null; then firebaseAnalytics is null and the safe call on logEvent
        // skips logging without throwing.
        val context = SDKBaseApplication.context()
        try {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle().apply {
                putString("ad_platform", platform)
                putString("ad_unit_name", adUnitName)
                putString("ad_format", adFormat)
                putString("ad_source", adSource)
                putDouble("value", revenue)
                // The value is always labelled USD, since this method takes no currency parameter.
                putString("currency", "USD")
            }
            firebaseAnalytics?.logEvent("ad_impression", bundle)
        } catch (e: Exception) {
        }
    }

    fun trackingCustomPaidAd(
        adsPlatformName: AdsPlatformName,
        adsPlatformString: String,
        valueMicros: Double,
        currency: String?,
        adUnitId: String?,
        network: String?,
        adsPlatformFormatName: AdsPlatformFormatName,
        adFormatString: String
    ) {
        // The flag is read once so the event name and the last argument of the first call agree.
        // True gives paid_ad_impression_custom with false, and false gives paid_ad_impression with
        // true.
        val atomicAdValue = CallbackScheduler.customPaidAdEnabled
        TrackingManager.logPaidAdImpression(
            SDKBaseApplication.context(),
            if (atomicAdValue) "paid_ad_impression_custom" else "paid_ad_impression",
            adsPlatformName,
            valueMicros,
            currency,
            adUnitId,
            network,
            adsPlatformFormatName,
            adsPlatformString,
            adFormatString,
            !atomicAdValue
        )
        // A second event, paid_ad_impression_all, is always logged as well, with the last argument
        // false, so every call produces two impression logs.
        TrackingManager.logPaidAdImpression(
            SDKBaseApplication.context(),
            "paid_ad_impression_all",
            adsPlatformName,
            valueMicros,
            currency,
            adUnitId,
            network,
            adsPlatformFormatName,
            adsPlatformString,
            adFormatString,
            false
        )
    }

    /**
     * The trackingAllAds overloads differ in how the ad id is given. A Long is converted with
     * toString (the default 0L becomes "0"), a String is passed as is (default empty), and
     * overloads without an id send "0". Those with extra pairs go to logAdsActionWithParams and
     * the rest go to logAdsAction.
     */
    @JvmStatic
    fun trackingAllAds(
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String? = null,
        adsCustomId: Long = 0L,
        scriptName: String?,
        vararg otherParam: Pair<String, String>,
    ) {
        TrackingManager.logAdsActionWithParams(
            SDKBaseApplication.context(),
            actionName,
            statusResult,
            screen,
            actionWithAds,
            adsName,
            adsCustomId.toString(),
            scriptName,
            *otherParam
        )
    }

    @JvmStatic
    fun trackingAllAds(
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String? = null,
        adsCustomId: Long = 0L,
        scriptName: String?,
    ) {
        TrackingManager.logAdsAction(
            SDKBaseApplication.context(),
            actionName,
            statusResult,
            screen,
            actionWithAds,
            adsName,
            adsCustomId.toString(),
            scriptName
        )
    }

    @JvmStatic
    fun trackingAllAds(
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String? = null,
        adsCustomId: String = "",
        scriptName: String?,
    ) {
        TrackingManager.logAdsAction(
            SDKBaseApplication.context(),
            actionName,
            statusResult,
            screen,
            actionWithAds,
            adsName,
            adsCustomId,
            scriptName
        )
    }

    @JvmStatic
    fun trackingAllAds(
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String? = null,
        adsCustomId: String = "",
        scriptName: String?,
        vararg otherParam: Pair<String, String>,
    ) {
        TrackingManager.logAdsActionWithParams(
            SDKBaseApplication.context(),
            actionName,
            statusResult,
            screen,
            actionWithAds,
            adsName,
            adsCustomId,
            scriptName,
            *otherParam
        )
    }

    @JvmStatic
    fun trackingAllAds(
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String? = null,
        scriptName: String?,
    ) {
        // The fixed "0" matches what the Long overloads send for their default id.
        TrackingManager.logAdsAction(
            SDKBaseApplication.context(),
            actionName,
            statusResult,
            screen,
            actionWithAds,
            adsName,
            "0",
            scriptName
        )
    }

    @JvmStatic
    fun trackingAllAds(
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String? = null,
        scriptName: String?,
        vararg otherParam: Pair<String, String>,
    ) {
        TrackingManager.logAdsActionWithParams(
            SDKBaseApplication.context(),
            actionName,
            statusResult,
            screen,
            actionWithAds,
            adsName,
            "0",
            scriptName,
            *otherParam
        )
    }

    /**
     * This overload takes only free-form pairs after the action fields and routes them to
     * logAdsActionValues, with no ad name, id or script name.
     */
    @JvmStatic
    fun trackingAllAds(
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        vararg multiValue: Pair<String, String>
    ) {
        TrackingManager.logAdsActionValues(
            SDKBaseApplication.context(),
            actionName,
            statusResult,
            screen,
            actionWithAds,
            *multiValue
        )
    }

    fun trackingAdLog(vararg multiValue: Pair<String, String>) {
        TrackingManager.logCustomEvent(
            SDKBaseApplication.context(),
            TrackingEventName.AD_LOG_TRACK.value,
            *multiValue
        )
    }

}
