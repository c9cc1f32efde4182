package com.milerix.sdk.controller

import android.app.Activity
import android.os.Bundle

import androidx.annotation.Keep

import com.google.firebase.analytics.ParametersBuilder
import com.milerix.sdk.model.XsProduct

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Product and purchase queries return nullable results, so callers must handle null as well as
 * false.
 */
@Keep
interface IXsManager {

    /**
     * Tra ve thong tin mua hang --> true neu user mua goi IAP, false neu khong mua
     */
    val isUserIapFlow: StateFlow<Boolean>
    /**
     * Plain read beside isUserIapFlow for callers that do not collect a flow.
     */
    fun isUserIAP(): Boolean

    /**
     * Log event bundle
     */
    fun logEventBundle(key: String, bundle: Bundle)

    /**
     * Lambda form of logEventBundle. The block fills a Firebase ParametersBuilder instead of a
     * Bundle.
     */
    fun logEvent(key: String, block: ParametersBuilder.() -> Unit)

    /**
     * Co the dung ham nay de dong bo su kien cap nhat token len pelveno
     * or khac
     */
    fun updatePushPermissionStatus()

    /**
     * Show paywall
     */
    fun displayXsPaywall(
        activity: Activity,
        placementId: String,
        locale: String
    ): Flow<XsPaywallResult>

    /**
     * In-app purchases
     */
    suspend fun getPurchaseProduct(idPurchase: String): XsProduct?

    suspend fun purchase(activity: Activity, productId: String): XsBillingResult?

    suspend fun getSubProduct(idSub: String): XsProduct?

    suspend fun subscribe(activity: Activity, productId: String): XsBillingResult?

    suspend fun isProductPurchased(idPurchase: String): Boolean?

    suspend fun isProductSubscribed(idSub: String): Boolean?

    /**
     * Khoi tao cac producıtId lien quan den IAP
     */
    suspend fun initialize(activity: Activity)

    /**
     * Kiem tra tinh trang mang
     */
    fun isOnline(): Flow<Boolean>

    /**
     * loading ads states when running
     */
    val isLoadingAd: StateFlow<Boolean>

    /**
     * Get Interstitial and Appopen states
     */
    fun isAdmobAvailable(): Boolean

    /**
     * Show resume ad
     */
    fun showOpenAd(activity: Activity): Flow<XsShowAdState>

    /**
     * Load Interstitial
     */
    fun loadInterAd(adName: String)

    /**
     * Show Interstitial
     */
    fun showInterAd(activity: Activity, adName: String): Flow<XsShowAdState>

    /**
     * Remote config
     */
    fun getLongConfig(key: String): Long

    /**
     * One getter per value type. Use the one matching the key's type.
     */
    fun getStringConfig(key: String): String

    fun getDoubleConfig(key: String): Double

    fun getBooleanConfig(key: String): Boolean

}
