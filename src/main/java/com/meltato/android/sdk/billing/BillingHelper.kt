/*
 * Wraps a billing processor in one shared instance so the app can start purchases, subscriptions
 * and subscription changes, read prices, details and history, and check what the user owns.
 * initBilling creates the processor with an event listener that points back to this helper. The
 * purchase methods check for a processor and an activity, then either report a failure code to the
 * caller's listener or pass the request on. Async results come back through callback objects that
 * also hold this helper, so they share mBillingProcess, mListener, mFirstIapStatusListener and
 * mBillingUiScope. Until initBilling has run, purchase calls report 401, queries do nothing and
 * ownership checks return false.
 */
package com.meltato.android.sdk.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingResult
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.billing.dto.IkSdkBillingConst
import com.meltato.android.sdk.billing.dto.PurchaseInfo
import com.meltato.android.sdk.billing.dto.SDKOnQueryHistoryListener
import com.meltato.android.sdk.billing.dto.SdkProductDetails
import com.meltato.android.sdk.listener.SDKBillingDetailListener
import com.meltato.android.sdk.listener.SDKBillingListener
import com.meltato.android.sdk.listener.SDKBillingPurchaseListener
import com.meltato.android.sdk.listener.SDKBillingValueListener
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.google.sdk_bmik.BillingProcessorEventListener
import com.google.sdk_bmik.CheckFailedPurchaseBlock
import com.google.sdk_bmik.CheckIapLaunchBlock
import com.google.sdk_bmik.ConsumePurchaseCallback
import com.google.sdk_bmik.IabServiceChecker
import com.google.sdk_bmik.OwnedPurchasesCallback
import com.google.sdk_bmik.PriceValueListener
import com.google.sdk_bmik.PurchaseDetailCallback
import com.google.sdk_bmik.PurchaseListenerWrapper
import com.google.sdk_bmik.SubscriptionDetailCallback
import com.google.sdk_bmik.SubscriptionPriceValueListener
import com.google.sdk_bmik.TrackingIapBlock
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reached through getInstance, so every caller shares one processor and one set of listeners.
 */
class BillingHelper {

    /**
     * Null until initBilling runs; every member that uses it makes a null-safe call and does
     * nothing, returns null or returns false while it is null.
     */
    @JvmField
    var mBillingProcess: BillingProcessor? = null
    /**
     * Handler for billing events; only setBillingListener and the two removeHandlerListener
     * methods change it.
     */
    var mListener: SDKBillingHandler? = null
        private set
    /**
     * A SupervisorJob, so a failure in one coroutine launched on mBillingUiScope does not cancel
     * the other children.
     */
    private val mBillingJob: CompletableJob = SupervisorJob()
    @JvmField
    var mFirstIapStatusListener: SDKBillingListener? = null
    /**
     * Runs on the main dispatcher, so work launched here may touch the UI; checkIAP and
     * trackingIAP launch their blocks on it.
     */
    @JvmField
    val mBillingUiScope = CoroutineScope(Dispatchers.Main + mBillingJob)

    fun setFirstIapStatusListeners(listener: SDKBillingListener?) {
        this.mFirstIapStatusListener = listener
    }

    /**
     * Runs the comparison as a suspend block on Dispatchers.Default and returns its result; the
     * caller resumes on its own dispatcher afterwards.
     */
    suspend fun checkFailedPurchase(
        subIdList: ArrayList<String>,
        purchaseIdList: ArrayList<String>
    ): ArrayList<SdkIapPackageDto> {
        // The date pattern and an empty result list are handed to the block, which uses them with
        // the stored user purchases.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val listFailedPurchase = arrayListOf<SdkIapPackageDto>()
        val listUser = SDKBaseController.getInstance().getListUserBilling()
        // With no stored billing users there is nothing to compare, so a new empty list comes back
        // without a thread switch.
        if (listUser.isEmpty()) {
            return ArrayList()
        }
        // the stored purchases are compared off the main thread
        return withContext(
            Dispatchers.Default,
            CheckFailedPurchaseBlock(
                listUser,
                listFailedPurchase,
                dateFormat,
                purchaseIdList,
                subIdList,
                this
            )
        )
    }

    /**
     * "subs" and "inapp" are the two Play Billing product types, so this method and the next one
     * share a single processor call; with no processor the listener is never called.
     */
    fun querySubHistoryAsync(listener: SDKOnQueryHistoryListener) {
        if (mBillingProcess != null) {
            mBillingProcess?.querySubHistoryAsync(listener, "subs")
        }
    }

    fun queryPurchaseHistoryAsync(listener: SDKOnQueryHistoryListener) {
        if (mBillingProcess != null) {
            mBillingProcess?.querySubHistoryAsync(listener, "inapp")
        }
    }

    /**
     * The replacement mode defaults to charging full price; the mode is passed to the processor as
     * given.
     */
    fun updateSubscription(
        activity: Activity?,
        oldProductId: String,
        productId: String,
        subscriptionReplacementMode: Int = IkSdkBillingConst.ReplacementMode.CHARGE_FULL_PRICE,
        listener: SDKBillingPurchaseListener? = null
    ) {
        if (mBillingProcess != null && activity != null) {
            // The check is on the new productId, so switching to a plan the user already holds
            // fails with 405 before any billing flow opens.
            if (mBillingProcess?.isSubscribed(productId) == true) {
                // already subscribed
                listener?.onBillingFail(productId, 405)
            } else {
                mBillingProcess?.updateSubscription(
                    activity, oldProductId, productId,
                    subscriptionReplacementMode, listener
                )
            }
        } else {
            // billing not ready or no activity
            listener?.onBillingFail(productId, 401)
        }
    }

    /**
     * Same checks as the overload above, but the processor picks the replacement mode itself.
     */
    fun updateSubscription(
        activity: Activity?,
        oldProductId: String,
        productId: String,
        listener: SDKBillingPurchaseListener? = null
    ) {
        if (mBillingProcess != null && activity != null) {
            if (mBillingProcess?.isSubscribed(productId) == true) {
                listener?.onBillingFail(productId, 405)
            } else {
                mBillingProcess?.updateSubscription(
                    activity, oldProductId, productId, listener
                )
            }
        } else {
            listener?.onBillingFail(productId, 401)
        }
    }

    /**
     * Gives 401 when there is no processor or no activity and 405 when already subscribed;
     * otherwise the processor opens the flow and reports to the listener.
     */
    fun subscribe(
        activity: Activity?,
        productId: String,
        listener: SDKBillingPurchaseListener? = null
    ) {
        if (mBillingProcess != null && activity != null) {
            if (mBillingProcess?.isSubscribed(productId) == true) {
                listener?.onBillingFail(productId, 405)
            } else {
                mBillingProcess?.subscribe(activity, productId, listener)
            }
        } else {
            listener?.onBillingFail(productId, 401)
        }
    }

    /**
     * Works like subscribe but checks ownership with isPurchased, so a product the user already
     * owns gives 405.
     */
    fun purchase(
        activity: Activity?,
        productId: String,
        listener: SDKBillingPurchaseListener? = null
    ) {
        if (mBillingProcess != null && activity != null) {
            if (mBillingProcess?.isPurchased(productId) == true) {
                listener?.onBillingFail(productId, 405)
            } else {
                mBillingProcess?.purchase(activity, productId, listener)
            }
        } else {
            listener?.onBillingFail(productId, 401)
        }
    }

    /**
     * With hasBuyMultipleTime, an owned product is consumed first, and ConsumePurchaseCallback
     * carries the activity and listener so the purchase can go on afterwards. A new purchase is
     * wrapped in PurchaseListenerWrapper together with this helper.
     */
    fun purchase(
        activity: Activity?,
        productId: String,
        listener: SDKBillingPurchaseListener? = null,
        hasBuyMultipleTime: Boolean
    ) {
        if (mBillingProcess != null && activity != null) {
            if (mBillingProcess?.isPurchased(productId) == true) {
                // an owned product is consumed first so it can be bought again
                if (hasBuyMultipleTime) {
                    mBillingProcess?.consumePurchaseAsync(
                        productId,
                        ConsumePurchaseCallback(this, activity, productId, listener)
                    )
                }
            } else {
                if (hasBuyMultipleTime) {
                    mBillingProcess?.purchase(
                        activity,
                        productId,
                        PurchaseListenerWrapper(listener, this)
                    )
                } else {
                    mBillingProcess?.purchase(activity, productId, listener)
                }
            }
        } else {
            listener?.onBillingFail(productId, 401)
        }
    }

    /**
     * PriceValueListener takes the product details and turns them into a value for callback, using
     * sale and this helper; a sale of 0 is the default.
     */
    fun getPricePurchase(
        productId: String,
        sale: Int = 0,
        callback: SDKBillingValueListener?
    ) {
        getPurchaseDetail(
            productId, PriceValueListener(
                sale = sale,
                callback = callback,
                billingHelper = this
            )
        )
    }

    /**
     * Plain overload that passes a sale of 0, for callers that cannot use Kotlin default
     * arguments.
     */
    fun getPricePurchase(
        productId: String,
        callback: SDKBillingValueListener?
    ) {
        getPricePurchase(productId, 0, callback)
    }

    /**
     * Same as getPricePurchase, but reads subscription details through
     * SubscriptionPriceValueListener.
     */
    fun getPriceSubscribe(
        productId: String,
        sale: Int = 0,
        callback: SDKBillingValueListener?
    ) {
        getSubscriptionDetail(
            productId, SubscriptionPriceValueListener(
                sale = sale,
                callback = callback,
                billingHelper = this
            )
        )
    }

    fun getPriceSubscribe(
        productId: String,
        callback: SDKBillingValueListener?
    ) {
        getPriceSubscribe(productId, 0, callback)
    }

    /**
     * With no processor the request is dropped, so the callback is never called.
     */
    fun getPurchaseDetail(
        productId: String,
        callback: SDKBillingDetailListener<SdkProductDetails>?
    ) {
        mBillingProcess?.getPurchaseListingDetailsAsync(
            productId, PurchaseDetailCallback(callback)
        )
    }

    fun getSubscriptionDetail(
        productId: String,
        callback: SDKBillingDetailListener<SdkProductDetails>?
    ) {
        mBillingProcess?.getSubscriptionListingDetailsAsync(
            productId,
            SubscriptionDetailCallback(callback)
        )
    }

    /**
     * The argument is never compared with the current handler; whatever is passed, the handler is
     * cleared.
     */
    @Deprecated("Deprecated", ReplaceWith("removeHandlerListener()"))
    fun removeHandlerListener(listener: SDKBillingHandler?) {
        this.mListener = null
    }

    fun removeHandlerListener() {
        this.mListener = null
    }

    @Deprecated("Deprecated", ReplaceWith("setBillingListener(listener: SDKBillingHandler?)"))
    fun addHandlerListener(listener: SDKBillingHandler) {
        this.setBillingListener(listener)
    }

    /**
     * Returns null, not a failed BillingResult, when there is no processor.
     */
    fun isFeatureSupported(summary: String): BillingResult? = mBillingProcess?.isFeatureSupported(summary)

    fun isProductPurchased(productId: String): Boolean {
        return mBillingProcess?.isPurchased(productId) ?: false
    }

    fun isProductSubscribed(productId: String): Boolean {
        return mBillingProcess?.isSubscribed(productId) ?: false
    }

    /**
     * An already connected processor is kept. Otherwise a new one replaces the field, even if an
     * old one exists, and any exception from initialize is swallowed by runCatching, so a failed
     * start gives no signal here.
     */
    fun initBilling(context: Context) {
        if (mBillingProcess?.isConnected() == true) {
            return
        }
        mBillingProcess = BillingProcessor(
            context,
            "YOUR_BASE64_LICENSE_KEY",
            BillingProcessorEventListener(this)
        )
        runCatching {
            if (mBillingProcess?.isInitialized() == false) {
                mBillingProcess?.initialize()
            }
        }
    }

    fun setBillingListener(listener: SDKBillingHandler?) {
        this.mListener = listener
    }

    /**
     * Launches on the main thread through the supervisor scope; the delay flag is passed on as
     * hasDelay.
     */
    fun checkIAP(listener: SDKBillingListener?, delay: Boolean = false) {
        mBillingUiScope.launch(
            Dispatchers.Main, block = CheckIapLaunchBlock(
                billingHelper = this@BillingHelper,
                listener = listener,
                hasDelay = delay,
            )
        )
    }

    /**
     * Runs on the scope's main dispatcher; a failure in this block does not cancel other launched
     * work, because the scope uses a SupervisorJob.
     */
    fun trackingIAP(productId: String, details: PurchaseInfo) {
        mBillingUiScope.launch(block = TrackingIapBlock(this, details, productId))
    }

    /**
     * A null, empty or blank token returns an empty list before any parsing, and any Throwable
     * from token.a() also gives an empty list, so callers never see an exception.
     */
    fun splitToken(token: String?): List<String> {
        if (token.isNullOrBlank()) return arrayListOf()
        return try {
            token.a()
        } catch (e: Throwable) {
            arrayListOf()
        }
    }

    /**
     * Returns null when there is no processor, so callers can tell "not created" apart from
     * "disconnected" (false).
     */
    fun isConnected(): Boolean? {
        return mBillingProcess?.isConnected()
    }

    /**
     * The pattern groups thousands with US separators and has no decimals, so 1234567.8 becomes
     * "1,234,568"; if formatting throws, the plain toString of the value is returned.
     */
    fun formatValue(value: Double): String {
        return try {
            val formatter = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))
            formatter.format(value)
        } catch (e: Exception) {
            value.toString()
        }
    }

    /**
     * A null context returns false without calling the checker.
     */
    fun isIabServiceAvailable(context: Context?): Boolean {
        if (context == null) return false
        return IabServiceChecker.isIabServiceAvailable(context = context)
    }

    fun release() {
        mBillingProcess?.release()
    }

    fun checkInitialized(): Boolean {
        return (mBillingProcess?.isInitialized() ?: true)
    }

    /**
     * Reloads owned purchases from Google; OwnedPurchasesCallback takes the result to listener
     * with hasDelay. Exceptions thrown while starting the load are swallowed, and nothing happens
     * without a processor.
     */
    fun reCheckIAP(listener: SDKBillingListener?, hasDelay: Boolean = false) {
        runCatching {
            mBillingProcess?.loadOwnedPurchasesFromGoogleAsync(
                OwnedPurchasesCallback(this@BillingHelper, listener, hasDelay)
            )
        }
    }

    companion object {
        const val TAG = "BillingHelper:"

        private lateinit var instance: BillingHelper

        @JvmStatic
        @Synchronized
        fun getInstance(): BillingHelper {
            val temp = if (this@Companion::instance.isInitialized) {
                instance
            } else {
                val temp = BillingHelper()
                instance = temp
                temp
            }
            return temp
        }
    }

}
