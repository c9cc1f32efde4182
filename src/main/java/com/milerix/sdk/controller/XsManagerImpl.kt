/*
 * Acts as the SDK facade that routes ads, billing, remote config, analytics and network status to
 * shared singleton helpers. `initialize` must run first. It waits for the consent check, then
 * starts AdMob (only when consent allows), config activation and billing in parallel. The
 * `admobAvailable` flag set during AdMob startup, combined with the IAP state, gates every ad load
 * and show. Interstitial shows share the `timeShowFullAdsPrevious` timestamp to enforce a minimum
 * interval. The app-open flow picks either an app-open ad or an interstitial from a remote-config
 * value.
 */
package com.milerix.sdk.controller

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.ads.AdManager
import app.ads.AdsConfigConstants
import app.ads.MoshiHolder
import app.ads.PurchaseManager
import app.ads.showAppOpenAd
import app.ads.showInterstitialAd
import app.iap.IapPreferences
import app.network.ConsentManager
import app.network.DebugLog
import app.network.NetworkMonitor
import app.util.ContextProvider
import com.google.android.gms.ads.MobileAds
import com.google.firebase.Firebase
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.remoteconfig.remoteConfig
import com.milerix.sdk.XsApplication
import com.milerix.sdk.model.RemoteConfigData
import com.milerix.sdk.model.XsProduct
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

/**
 * `isUserIapFlow` is started eagerly on the application scope and seeded with
 * `IapPreferences.isUserIap`, so its `value` can be read synchronously before the preference flow
 * emits anything.
 */
internal class XsManagerImpl : IXsManager {

    // Convert the IAP flow to a StateFlow
    override val isUserIapFlow = IapPreferences.observeUserIap().stateIn(
        scope = applicationScope + kotlinx.coroutines.Dispatchers.IO,
        started = SharingStarted.Eagerly,
        initialValue = IapPreferences.isUserIap
    )
    /**
     * This is a read-only view of the shared loading state, which `showInterAd` sets to true only
     * while its interstitial load runs.
     */
    override val isLoadingAd: StateFlow<Boolean> = AdManager.loadingState.asStateFlow()

    override fun isOnline(): Flow<Boolean> = NetworkMonitor.observeOnline()

    /**
     * This flag is set only inside the `MobileAds.initialize` callback, so it stays false when
     * consent blocks ads and every ad call then short-circuits.
     */
    private val admobAvailable = AtomicBoolean(false)

    /**
     * The consent manager is kept so the consent callback can read its `isAdsAllowed` after the
     * update finishes.
     */
    private var googleMobileAdsConsentManager: ConsentManager? = null

    /**
     * The context is looked up again on every access rather than cached.
     */
    private val appContext: Context
        get() = ContextProvider.getContext()

    /**
     * These config getters return activated values only after the `activate` call launched by
     * `initialize` has completed.
     */
    override fun getBooleanConfig(key: String): Boolean {
        return AdsConfigConstants.getBoolean(key)
    }

    override fun getDoubleConfig(key: String): Double {
        return AdsConfigConstants.getDouble(key)
    }

    override fun getLongConfig(key: String): Long {
        return AdsConfigConstants.getLong(key)
    }

    override fun getStringConfig(key: String): String {
        return AdsConfigConstants.getString(key)
    }

    /**
     * The DSL block fills a fresh builder, and the resulting bundle is what gets logged.
     */
    override fun logEvent(key: String, block: ParametersBuilder.() -> Unit) {
        val analytics = com.google.firebase.ktx.Firebase.analytics
        val builder = ParametersBuilder()
        block(builder)
        analytics.logEvent(key, builder.bundle)
    }

    override fun logEventBundle(key: String, bundle: Bundle) {
        com.google.firebase.ktx.Firebase.analytics.logEvent(key, bundle)
    }

    /**
     * This is a getter with no backing field, so the earlier `isUserIapFlow` initializer can use
     * it even though it is declared below.
     */
    private val applicationScope: CoroutineScope
        get() = XsApplication.applicationScope

    override fun displayXsPaywall(activity: Activity, placementId: String, locale: String): Flow<XsPaywallResult> {
        return PurchaseManager.displayPaywall(activity, placementId, locale)
    }

    /**
     * Hàm khởi tạo tập trung toàn bộ SDK.
     */
    override suspend fun initialize(activity: Activity) {
        // 1. Logic đồng bộ Consent
        val isPrivacyChecked = CompletableDeferred<Boolean>()
        // The same manager instance is stored so the callback below can query it.
        val consentManager = ConsentManager.getInstance(appContext)
        googleMobileAdsConsentManager = consentManager
        
        consentManager.requestConsentUpdate(activity) { error ->
            if (error != null) DebugLog.log("${error.errorCode}: ${error.message}")
            // On an error the message is logged, but the deferred still completes with whatever
            // `isAdsAllowed` reports, so `initialize` never hangs on consent.
            isPrivacyChecked.complete(googleMobileAdsConsentManager?.isAdsAllowed == true)
        }
        val canLoadAds = isPrivacyChecked.await()

        // 2. Load toàn bộ dữ liệu cấu hình song song
        val deferredList = mutableListOf<Job>()
        // `withContext` does not return until every job launched in its block finishes, so
        // `initialize` completes only after AdMob, config and billing setup are done.
        withContext(Dispatchers.IO) {
            if (canLoadAds) {
                // AdMob is skipped entirely when consent denies ads, leaving `admobAvailable`
                // false.
                deferredList += launch { initAdmob() }
            }
            
            deferredList += launch { AdsConfigConstants.activate(activity) }
            
            // Khởi tạo và load Billing
            deferredList += launch { PurchaseManager.initBilling() }
        }

        // Chờ tất cả hoàn tất
        deferredList.joinAll()
    }

    /**
     * A user with IAP gets false here even after AdMob has initialized.
     */
    override fun isAdmobAvailable(): Boolean {
        return admobAvailable.get() && !isUserIapFlow.value
    }

    override fun isUserIAP(): Boolean = isUserIapFlow.value

    override fun loadInterAd(adName: String) {
        if (isAdmobAvailable()) {
            applicationScope.launch { AdManager.loadInterstitialAd() }
        }
    }

    /**
     * The flow emits Loading, then checks the per-screen enable flag, the show interval and the
     * load result, and only then forwards the show states from `AdManager`.
     */
    override fun showInterAd(activity: Activity, adName: String): Flow<XsShowAdState> = flow {
        emit(XsShowAdState.Loading)
        
        val isAdEnable = withContext(Dispatchers.IO) {
            try {
                // If the key is missing, the JSON parses to null or no entry matches `adName`, the
                // result is false, so an unlisted screen never shows interstitials.
                val adsJson = Firebase.remoteConfig.getString("inter_ads_config")
                MoshiHolder.moshi.adapter<List<RemoteConfigData>>(
                    com.squareup.moshi.Types.newParameterizedType(List::class.java, RemoteConfigData::class.java)
                ).fromJson(adsJson)?.find { it.screen == adName }?.enable ?: false
            } catch (e: Exception) { RemoteConfigData(adName, "", false).enable ?: false }
        }
        
        // 1. Kiểm tra điều kiện hiển thị
        if (!isAdEnable || !isAdmobAvailable()) {
            emit(XsShowAdState.Error)
            return@flow
        }

        // 2. Lấy cấu hình thời gian
        val timeShowInterLimit = withContext(Dispatchers.IO) {
            // A missing or non-numeric `full_ad_show_interval` value falls back to 15000 ms,
            // because a failed `toLong()` lands in the catch block.
            try {
                val configJson = Firebase.remoteConfig.getString("ads_timing_config")
                MoshiHolder.moshi.adapter<List<RemoteConfigData>>(
                    com.squareup.moshi.Types.newParameterizedType(List::class.java, RemoteConfigData::class.java)
                ).fromJson(configJson)?.find { it.screen == "full_ad_show_interval" }?.value?.toLong() ?: 15000L
            } catch (e: Exception) { 15000L }
        }
        val currentTime = System.currentTimeMillis()

        // For example, a last show 10000 ms ago against a 15000 ms limit gives Error. The initial
        // 0 timestamp lets the first show pass.
        if (currentTime - timeShowFullAdsPrevious < timeShowInterLimit) {
            emit(XsShowAdState.Error)
            return@flow
        }

        // 3. Bắt đầu tải QC
        AdManager.loadingState.update { true }
        val loadResult = AdManager.loadInterstitialAd()
        AdManager.loadingState.update { false }

        if (loadResult is XsShowAdState.Error) {
            emit(loadResult)
            return@flow
        }

        // The timestamp captured before loading is recorded after a successful load, so the
        // interval counts even if the show then fails.
        timeShowFullAdsPrevious = currentTime

        // 4. Hiển thị QC
        AdManager.showInterstitialAd(activity, adName).collect { emit(it) }
    }

    /**
     * The remote config entry `open_ads` decides the mode, and its `value` selects the app-open or
     * interstitial path.
     */
    override fun showOpenAd(activity: Activity): Flow<XsShowAdState> = flow {
        val openConfig = withContext(Dispatchers.IO) {
            try {
                val configJson = Firebase.remoteConfig.getString("open_ads_config")
                MoshiHolder.moshi.adapter<List<RemoteConfigData>>(
                    com.squareup.moshi.Types.newParameterizedType(List::class.java, RemoteConfigData::class.java)
                ).fromJson(configJson)?.find { it.screen == "open_ads" } ?: RemoteConfigData("open_ads", "", false)
            } catch (e: Exception) { RemoteConfigData("open_ads", "", false) }
        }

        // Only an explicit `enable == false` blocks the ad here; a null `enable` passes.
        if (AdManager.isShowingAd.get() || !isAdmobAvailable() || openConfig.enable == false) {
            emit(XsShowAdState.Error)
            return@flow
        }

        // Any value other than `full_ads`, including the empty default, takes the app-open path.
        if (openConfig.value != "full_ads") {
            // 1. Chờ tải QC
            val loadTimeout = withContext(Dispatchers.IO) {
                try {
                    val configJson = Firebase.remoteConfig.getString("ads_timing_config")
                    MoshiHolder.moshi.adapter<List<RemoteConfigData>>(
                        com.squareup.moshi.Types.newParameterizedType(List::class.java, RemoteConfigData::class.java)
                    ).fromJson(configJson)?.find { it.screen == "load_open_ad_timeout" }?.value?.toLong() ?: 8000L
                } catch (e: Exception) { 8000L }
            }
            // The load is capped at `load_open_ad_timeout` (default 8000 ms), and a timeout or a
            // null load result both lead to Error.
            val ad = withTimeoutOrNull(loadTimeout) { AdManager.loadAppOpenAd() }

            if (ad != null) {
                // 4. Hiển thị khi tải xong
                channelFlow<XsShowAdState> { showAppOpenAd(activity) }.collect { emit(it) }
            } else {
                emit(XsShowAdState.Error)
            }
        } else {
            // Full-screen mode: an interstitial is shown for the splash screen
            val result = AdManager.loadInterstitialAd()
            if (result is XsShowAdState.Loaded) {
                AdManager.showInterstitialAd(activity, "splash").collect { emit(it) }
            }
        }
    }

    /**
     * This suspends until the SDK's init callback fires, then mutes ad audio and marks AdMob as
     * available.
     */
    private suspend fun initAdmob() {
        withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<Unit> { continuation ->
                MobileAds.initialize(appContext) {
                    MobileAds.setAppMuted(true)
                    admobAvailable.set(true)
                    continuation.resume(Unit)
                }
            }
        }
    }

    /**
     * The timestamp is in memory only and shared by all `showInterAd` calls, so it resets with
     * each process.
     */
    private var timeShowFullAdsPrevious: Long = 0

    /**
     * Nothing happens unless the application context is an `XsApplication`.
     */
    override fun updatePushPermissionStatus() {
        val application = appContext as? XsApplication
        application?.getPelvenoInstance()?.updatePushPermissionStatus()
    }

    // --- IAP Implementation ---

    override suspend fun getPurchaseProduct(idPurchase: String): XsProduct? =
        PurchaseManager.loadOneTimeProduct(idPurchase)

    /**
     * The IAP methods delegate to `PurchaseManager`, whose billing client is started in
     * `initialize`.
     */
    override suspend fun getSubProduct(idSub: String): XsProduct? =
        PurchaseManager.loadSubscriptionProduct(idSub)

    override suspend fun isProductPurchased(idPurchase: String): Boolean =
        PurchaseManager.isPurchased(idPurchase)

    override suspend fun isProductSubscribed(idSub: String): Boolean =
        PurchaseManager.isSubscribed(idSub)

    override suspend fun purchase(activity: Activity, productId: String): XsBillingResult? =
        PurchaseManager.launchPurchase(activity, productId)

    override suspend fun subscribe(activity: Activity, productId: String): XsBillingResult? =
        PurchaseManager.startSubscription(activity, productId)
}
