/*
 * Manages Google Play Billing subscriptions for two products, "no_ads_month" and "no_ads_year". It
 * connects a BillingClient, loads their SkuDetails, launches purchase flows and records owned
 * subscriptions as premium flags through SharedPreferencesUtils. initBilling must run first,
 * because it sets mContext and the client that the other instance methods reach with !!. Purchase
 * updates arrive in onPurchasesUpdated and pass through verifyPayment. The companion functions
 * take the model as an argument and publish results to its LiveData fields with postValue, which
 * can be called from any thread.
 */
package net.pelvaro.lich365.ui.billing

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import net.pelvaro.lich365.base.utils.SharedPreferencesUtils

import unnamed.BillingResponseListener
import unnamed.DateChooseCallback

class BillingActivityViewModel : ViewModel(), PurchasesUpdatedListener {
    /**
     * Filled by onSkuDetailsResponse, and launchPurchaseFlowMonth requires it to hold a value.
     */
    var mSkuDetailsMonth = MutableLiveData<SkuDetails>()
    var mSkuDetailsYear = MutableLiveData<SkuDetails>()
    /**
     * Carries the product id of a newly granted subscription, posted from both
     * setSkuStateFromPurchase and onConsumeResponse.
     */
    var showDialogCongratulation = MutableLiveData<String>()
    /**
     * Set only by onPurchasesQueried, and only when an OK query returns at least one purchase.
     */
    var listPurchaseLiveDate = MutableLiveData<List<Purchase>>()
    /**
     * Reading this before initBilling throws UninitializedPropertyAccessException, and both
     * premium-flag paths read it.
     */
    private lateinit var mContext: Context

    internal var billingClient: BillingClient? = null



    /**
     * The client is built on the application context, while mContext keeps the activity itself.
     */
    fun initBilling(activity: Activity) {
        mContext = activity
        billingClient =
            BillingClient.newBuilder(activity.applicationContext).setListener(this)
                .enablePendingPurchases().build()
        connectGooglePlayBilling()
    }

   /**
    * An OK setup result goes on to query product details, and a disconnect calls this method again
    * to open a new connection. Any other setup result leaves the details unloaded.
    */
   fun connectGooglePlayBilling() {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    getProductsSubscriptions()
                }
            }
            override fun onBillingServiceDisconnected() {
                connectGooglePlayBilling()
            }
        })
    }

    /**
     * Both subscription ids go in one SUBS query, and the reply is handed to a DateChooseCallback
     * built with this model.
     */
    fun getProductsSubscriptions() {
        val skuList: MutableList<String> = ArrayList()
        skuList.add("no_ads_month")
        skuList.add("no_ads_year")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient!!.querySkuDetailsAsync(
            params.build(),
            DateChooseCallback(this)
        )
    }

    /**
     * mSkuDetailsMonth must already hold a value, otherwise the !! throws before the flow starts.
     */
    fun launchPurchaseFlowMonth(activity: Activity) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(mSkuDetailsMonth.value!!).build()
        billingClient!!.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * mSkuDetailsYear must already hold a value, otherwise the !! throws before the flow starts.
     */
    fun launchPurchaseFlowYear(activity: Activity) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(mSkuDetailsYear.value!!).build()
        billingClient!!.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Replaces billingClient with a new client whose purchase listener does nothing. The launch
     * methods and verifyPayment then use this replacement. Owned subscriptions are queried with a
     * BillingResponseListener built from this model and the context.
     */
    fun checkBillingProduct(context: Context) {
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
            .setListener { billingResult, list -> }
            .build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    billingClient!!.queryPurchasesAsync(
                        BillingClient.SkuType.SUBS,
                        BillingResponseListener(this@BillingActivityViewModel, context)
                    )
                }
            }
            override fun onBillingServiceDisconnected() {}
        })
    }


    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: MutableList<Purchase>?
    ) {
        // Only an OK result with a non-null list is processed, so cancelled or failed results
        // change nothing.
        if (billingResult.responseCode == BillingResponseCode.OK && list != null) {
            list.size
            for (purchase in list) {
                "purchase in list : $purchase"
                verifyPayment(purchase)
            }
        }
    }

    /**
     * Consumption is started asynchronously, and the purchase is checked here without waiting for
     * it. A PURCHASED purchase updates flags only if its signature verifies. Any other state still
     * reaches setSkuStateFromPurchase, which grants nothing for it because it requires PURCHASED.
     */
    fun verifyPayment(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient!!.consumeAsync(
            consumeParams,
            BillingResponseListener(purchase, this)
        )
        // if product is purchased
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (isSignatureValid(purchase)) {
                setSkuStateFromPurchase(purchase)
            }
        } else {
            setSkuStateFromPurchase(purchase)
        }
    }

    /**
     * Passes the purchase's raw JSON and its signature to Security.verifyPurchase.
     */
    fun isSignatureValid(purchase: Purchase): Boolean {
        return Security.verifyPurchase(
            purchase.originalJson, purchase.signature
        )
    }

    /**
     * Grants premium for each sku only when the purchase is PURCHASED and not yet acknowledged.
     * Ids other than the two products are ignored. Example: a PURCHASED, unacknowledged purchase
     * with skus ["no_ads_year"] sets the year flag and posts "no_ads_year".
     */
    private fun setSkuStateFromPurchase(purchase: Purchase) {
        for (purchaseSku in purchase.skus) {
            var mPurchaseStatus = false
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                mPurchaseStatus = true
            }
            if (mPurchaseStatus && !purchase.isAcknowledged) {
                when (purchaseSku) {
                    "no_ads_month" -> {
                        SharedPreferencesUtils.setPremiumMonth(mContext, true)
                        showDialogCongratulation.postValue("no_ads_month")
                    }
                    "no_ads_year" -> {
                        showDialogCongratulation.postValue("no_ads_year")
                        SharedPreferencesUtils.setPremiumYear(mContext, true)
                    }
                }
            }
        }
    }
    companion object {
        @JvmStatic
        fun onPurchasesQueried(model: BillingActivityViewModel, context: Context,
                               billingResult: BillingResult, listPurchase: List<Purchase>
        ) {
            // Non-OK codes are ignored, so the stored flags stay as they were.
            when (billingResult.responseCode) {
                BillingResponseCode.OK -> {
                    // An empty OK result clears both flags. A non-empty list is only published and
                    // sets no flag here.
                    if (listPurchase.isEmpty()) {
                        SharedPreferencesUtils.setPremiumMonth(context, false)
                        SharedPreferencesUtils.setPremiumYear(context, false)
                    } else {
                        model.listPurchaseLiveDate.postValue(listPurchase)
                    }
                }
            }
        }

        @JvmStatic
        fun onConsumeResponse(
            purchase: Purchase, model: BillingActivityViewModel,
            billingResult: BillingResult, purchaseToken: String?
        ) {
            when (billingResult.responseCode) {
                BillingResponseCode.OK -> {
                    // Only the first sku is examined. For skus ["no_ads_year"], condition is false
                    // and the year branch below matches.
                    val condition = purchase.skus[0] == "no_ads_month"
                    val verified = purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            model.isSignatureValid(purchase)
                    // Verification is checked first, so an unverified purchase sets nothing,
                    // whatever its sku.
                    when {
                        !verified -> {}
                        condition -> {
                            model.showDialogCongratulation.postValue("no_ads_month")
                            SharedPreferencesUtils.setPremiumMonth(model.mContext, true)
                        }
                        purchase.skus[0] == "no_ads_year" -> {
                            model.showDialogCongratulation.postValue("no_ads_year")
                            SharedPreferencesUtils.setPremiumYear(model.mContext, true)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun onSkuDetailsResponse(
            model: BillingActivityViewModel, billingResult: BillingResult,
            skuDetailsList: List<SkuDetails>?
        ) {
            when (billingResult.responseCode) {
                BillingResponseCode.OK -> {
                    // A null list or a non-OK code leaves both LiveData fields unchanged. Details
                    // for any other sku are skipped.
                    if (skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {
                            "skuDetails ".plus(skuDetails)
                            if (skuDetails.sku == "no_ads_month") {
                                model.mSkuDetailsMonth.postValue(skuDetails)
                            }
                            if (skuDetails.sku == "no_ads_year") {
                                model.mSkuDetailsYear.postValue(skuDetails)
                            }
                        }
                    }
                }
            }
        }
    }
}
