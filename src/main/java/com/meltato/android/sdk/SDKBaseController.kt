/*
 * Acts as the central singleton for loading and showing ads: loading dialogs, banner and native
 * slots, interstitial, rewarded, open-app and first-open ads, and consent checks through Google's
 * User Messaging Platform. Most public methods follow one pattern. They check preconditions (a
 * non-null activity, ads allowed for the user, no other ad showing, a minimum gap between
 * full-screen ads), report any failure through an SDKErrorCode on the caller's listener, and
 * otherwise launch a flow object as a coroutine block on mConfigUiScope or getAdsScope(), usually
 * on Dispatchers.Main. Instance state is limited to the loading-dialog configuration and
 * mOnOpenAdsLoadFail, while timeouts are written into IkmSdkController. Calls must follow an
 * order: setEnableDefaultDialog(true) needs setBaseLoadingActivity before showDialogLoading, and
 * showFirstOpenAppAds settles consent before it reaches startFirstOpenAppAds.
 */
package com.meltato.android.sdk

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.meltato.android.sdk.dialogs.SDKDialogLoading
import com.meltato.android.sdk.listener.CommonAdsListener
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.listener.CustomSDKRewardedAdsListener
import com.meltato.android.sdk.listener.IkmLoadRewardAdListener
import com.meltato.android.sdk.listener.SDKDialogLoadingCallback
import com.meltato.android.sdk.listener.ShowOpenAdsListener
import com.meltato.android.sdk.listener.keep.IKLoadNativeAdListener
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.FirstAdsType
import com.meltato.android.sdk.model.dto.FullAdsDetails
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.ScreenAds
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.IkmSdkUtils
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.sdk_bmik.RewardAdsFlow
import com.google.sdk_bmik.SdkLogger
import com.google.sdk_bmik.OpenAdsLoadFlow
import com.google.sdk_bmik.FirstOpenCountDownTimer
import com.google.sdk_bmik.SdkRegistry
import com.google.sdk_bmik.BannerLoadFallback
import com.google.sdk_bmik.FirstOpenOpenAdFlow
import com.google.sdk_bmik.FirstOpenTimeoutFlow
import com.google.sdk_bmik.FirstOpenInterFlow
import com.google.sdk_bmik.CmpPrefs
import com.google.sdk_bmik.PrefsProvider
import com.google.sdk_bmik.Prefs
import com.google.sdk_bmik.UserBillingSource
import com.google.sdk_bmik.InAppOpenAdFlow
import com.google.sdk_bmik.FirstOpenTimeoutRetry
import com.google.sdk_bmik.NativeAdsFlow
import com.google.sdk_bmik.NativeLoadFallback
import com.google.sdk_bmik.NativeBannerLoadFallback
import com.google.sdk_bmik.FirstOpenReloadCallback
import com.google.sdk_bmik.NativeExitAdsFlow
import com.google.sdk_bmik.RewardedAdsFlow
import com.google.sdk_bmik.BackAppInterFlow
import com.google.sdk_bmik.RewardedLoadFlow
import com.google.sdk_bmik.CmpCheckFlow
import com.google.sdk_bmik.CmpCallbackFunction
import com.google.sdk_bmik.DialogShowFallback
import com.google.sdk_bmik.InterAdsFlow
import com.google.sdk_bmik.FirstOpenCmpFlow
import com.google.sdk_bmik.InterAdsController
import com.google.sdk_bmik.NativeAdsPreloadFlow
import com.google.sdk_bmik.TimeoutFallbackListener
import com.google.sdk_bmik.FullAdsShowFlow
import com.google.sdk_bmik.FirstOpenInterAdsFlow
import com.google.sdk_bmik.NativeExitFlow
import com.google.sdk_bmik.FirstAdsFlow
import com.google.sdk_bmik.FirstOpenFallbackFlow
import com.google.sdk_bmik.DialogDismissCallback
import com.google.sdk_bmik.BannerPreloadFlow
import com.google.sdk_bmik.RewardedShowFlow
import com.google.sdk_bmik.DialogDismissRunnable
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared code reaches this class through getInstance(). The constructor is public, so another
 * instance made directly would have its own dialog configuration and open-ad failure flag.
 */
class SDKBaseController : UserBillingSource() {
    /**
     * Callback registered through setDialogLoadingCallback. When the default dialog is disabled,
     * showDialogLoading uses it as the fallback show hook. closeDialogLoading always notifies it,
     * in either mode.
     */
    private var dialogLoadingCallback: SDKDialogLoadingCallback? = null
    /**
     * Selects how showDialogLoading works: true shows the SDKDialogLoading fragment, false only
     * calls the callback hooks.
     */
    private var enableDefaultDialog: Boolean = false
    /**
     * Strong reference to the activity whose supportFragmentManager hosts the default dialog. It
     * stays held until setBaseLoadingActivity(null) replaces it.
     */
    private var baseLoadingActivity: AppCompatActivity? = null
    /**
     * Holds the onShowFail from the most recent showDialogLoading call, so that
     * invokeWhenDialogLoadingShowFail can replay it later.
     */
    private var dialogLoadFailCallback: (() -> Unit)? = null
    /**
     * Set to true by onOpenAdsLoadFail and cleared at the start of every startFirstOpenAppAds
     * call. It therefore only reflects open-ad load failures since the latest first-open attempt.
     */
    var mOnOpenAdsLoadFail = false

    /**
     * Enables the timeout for showing interstitial ads.
     *
     * @param enable Whether to enable the timeout feature.
     * @param timeOut The duration of the timeout in milliseconds (ms). Applied only when greater than 10,000 ms. Default is 30,000 ms.
     */
    fun setEnableTimeOutInterAd(enable: Boolean, timeOut: Long = 30000L) {
        // The enable flag is always written, but a timeout is stored only when it is strictly
        // above 10,000 ms. For example, 10,000 or 8,000 leaves the previously stored timeout
        // unchanged, while 12,000 replaces it.
        IkmSdkController.mEnableTimeOutShowInterstitialAd = enable
        if (timeOut > 10000L) IkmSdkController.mTimeOutShowInterstitialAd = timeOut
    }

    /**
     * Enables the timeout for showing open ads.
     *
     * @param enable Whether to enable the timeout feature.
     * @param timeOut The duration of the timeout in milliseconds (ms). Applied only when greater than 5,000 ms. Default is 25,000 ms.
     */
    fun setEnableTimeOutOpenAd(enable: Boolean, timeOut: Long = 25000L) {
        IkmSdkController.mEnableTimeOutShowOpenAd = enable
        // The threshold here is 5,000 ms, exclusive. A value of 5,000 is ignored and 6,000 is
        // applied.
        if (timeOut > 5000L) IkmSdkController.mTimeOutShowOpenAd = timeOut
    }

    /*--------------------------
    Dialog Loading
    ---------------------------*/
    /**
     * Whether to use the default dialog. If enabled, you must call [setBaseLoadingActivity] to set a base activity for the dialog.
     * Default value: false
     */
    fun setEnableDefaultDialog(enableDefaultDialog: Boolean) {
        this.enableDefaultDialog = enableDefaultDialog
    }


    /**
     * Override callbacks for custom dialog loading, which can be based on a dialog, bottomsheet, etc.
     **/
    fun setDialogLoadingCallback(callback: SDKDialogLoadingCallback) {
        // Only one registered callback is kept, so a second call replaces the first.
        this.dialogLoadingCallback = callback
    }

    fun removeDialogLoadingCallback() {
        this.dialogLoadingCallback = null
    }

    /**
     * Set the activity for the default dialog.
     **/
    fun setBaseLoadingActivity(activity: AppCompatActivity?) {
        this.baseLoadingActivity = activity
    }

    /**
     * See SDKDialogLoading for details.
     **/
    fun getDialogLoading(): SDKDialogLoading? {
        // Lazily creates the dialog once. showDialogLoading reuses the same instance, so both
        // paths show and close one shared dialog.
        if (mDialog == null) {
            mDialog = SDKDialogLoading.newInstance()
        }
        return mDialog
    }

    fun showDialogLoading(
        customCallback: SDKDialogLoadingCallback? = null,
        onShowFail: (() -> Unit)? = null
    ) {
        // Stored before any branch runs, so the callback is remembered even when it is invoked
        // immediately below.
        dialogLoadFailCallback = onShowFail
        // Callback mode. A customCallback passed to this call takes precedence over the registered
        // callback. If neither exists, the show is reported as failed at once.
        if (!enableDefaultDialog) {
            val callback = dialogLoadingCallback
            if (callback == null) {
                if (customCallback == null) {
                    onShowFail?.invoke()
                } else {
                    // runCatching swallows exceptions thrown by the caller-supplied onShow. The
                    // registered callback's onShow in the branch below is not wrapped, so its
                    // exceptions reach the caller.
                    runCatching { customCallback.onShow() }
                }
            } else if (customCallback == null) {
                callback.onShow()
            } else {
                runCatching { customCallback.onShow() }
            }
        } else {
            // Default-dialog mode. customCallback is ignored here, and only the registered
            // callback is notified.
            if (mDialog == null) {
                mDialog = SDKDialogLoading.newInstance()
            }
            // This one fallback object, holding onShowFail and this controller, is used on every
            // failure path below and is also handed to the dialog's show call.
            val onDialogShowFail = DialogShowFallback(onShowFail, this)
            val result = runCatching {
                // No base activity means there is nowhere to attach the dialog fragment, so the
                // show fails immediately.
                if (baseLoadingActivity?.supportFragmentManager == null) {
                    onDialogShowFail.invoke()
                } else {
                    // shown is Unit only when both the fragment manager and mDialog are non-null.
                    // The registered onShow runs before the dialog is shown, even if show later
                    // throws.
                    val shown = baseLoadingActivity?.supportFragmentManager?.let { fragmentManager ->
                        dialogLoadingCallback?.onShow()
                        mDialog?.let {
                            it.show(fragmentManager, onDialogShowFail)
                            Unit
                        }
                    }
                    if (shown == null) {
                        onDialogShowFail.invoke()
                    }
                }
            }
            // Any exception, whether from onShow or from showing the fragment, also triggers the
            // fallback.
            if (result.exceptionOrNull() != null) {
                onDialogShowFail.invoke()
            }
        }
    }

    fun closeDialogLoading() {
        // Both steps run regardless of the mode in use, so a registered callback's onClose fires
        // even when only the default dialog was shown.
        mDialog?.closeDialog()
        dialogLoadingCallback?.onClose()
    }

    /*--------------------------
    Resume/Start Open App logic
    ---------------------------*/
    fun loadDefaultOpenAd() {
        // A missing open-ad controller makes this a silent no-op.
        val openAdController = getOpenAdsController()
        openAdController?.loadAds()
    }

    fun loadFirstOpenAppAd(activity: Activity?) {
        // Each guard returns silently, without a listener, when there is no activity, when first
        // ads are disabled, or when the user may not be shown ads.
        if (activity == null) return
        if (IkmSdkUtils.isDisableShowFirstAds()) return
        if (!IkmSdkUtils.checkHasShowAds()) return
        // When first ads are available, a flow is launched only if the app-open check fails and
        // the configured first-ad type is OPEN_AD. Every other case with first ads available
        // launches nothing. When first ads are not available, FirstOpenInterFlow runs instead.
        if (checkAvailableFirstAds()) {
            if (!checkAvailableFirstAds(checkAppOpen = true)
                && getFirstAdsType() == FirstAdsType.OPEN_AD.value
            ) {
                mConfigUiScope.launch(Dispatchers.Main, block = FirstOpenOpenAdFlow(this, activity))
            }
        } else {
            mConfigUiScope.launch(Dispatchers.Main, block = FirstOpenInterFlow(this, activity))
        }
    }

    override fun onOpenAdsLoadFail() {
        // Records the failure for the current first-open attempt. startFirstOpenAppAds resets the
        // flag.
        mOnOpenAdsLoadFail = true
    }

    /*--------------------------
    Banner logic
    ---------------------------*/
    @Deprecated(
        "Please change to use IkmWidgetAdView class",
        ReplaceWith("")
    )
    fun loadBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null
    ) {
        // Only a null or GONE container is rejected. An INVISIBLE container still goes on to load.
        if (viewGroup == null || viewGroup.visibility == View.GONE) {
            SdkLogger.debug("$TAG_LOG loadBannerAds viewGroup not active")
            listenerAdapter?.onAdsLoadFail()
            return
        }

        // Forwards to the six-argument overload with fromHandleMultiType set to false.
        loadBannerAds(
            activity,
            viewGroup,
            screen,
            trackingScreen,
            false,
            listenerAdapter
        )
    }

    @Deprecated(
        "Please change to use IkmWidgetAdView class",
        ReplaceWith("")
    )
    fun handleShowBannerAdsType(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        adsListener: CustomSDKAdsListenerAdapter? = null
    ) {
        // Fixes the layout type to NORMAL_LAYOUT and forwards to the overload that takes a layout
        // type.
        this.handleShowBannerAdsType(
            activity,
            viewGroup,
            screen,
            trackingScreen,
            AdsLayoutType.NORMAL_LAYOUT,
            adsListener
        )
    }

    @Deprecated(
        "Please change to use IkmWidgetAdView class",
        ReplaceWith("")
    )
    fun handleShowBannerAdsType(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null
    ) {
        // A null activity returns without notifying the listener, whereas a missing container does
        // notify it.
        if (activity == null)
            return
        if (viewGroup == null || viewGroup.visibility == View.GONE) {
            SdkLogger.debug("$TAG_LOG handleShowBannerAdsType viewGroup not active")
            listenerAdapter?.onAdsLoadFail()
            return
        }

        // Launched without an explicit dispatcher, so the flow runs on mConfigUiScope's own
        // dispatcher.
        mConfigUiScope.launch(
            block = HandleBannerAdsFlow(
                this, screen, viewGroup, activity, trackingScreen,
                layoutType, listenerAdapter
            )
        )
    }

    @Deprecated(
        "Please change to use IkmWidgetAdView class",
        ReplaceWith("")
    )
    fun loadBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        fromHandleMultiType: Boolean = false,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null
    ) {
        // Wrapping the activity in a WeakReference and reading it straight back returns the same
        // reference, so this works as a null check on the activity.
        val it = WeakReference(activity).get()
        if (it == null) {
            listenerAdapter?.onAdsLoadFail()
            return
        }
        // The fallback holds the container and listener. It is used right away when the device is
        // offline, and is also handed to the load flow for later failures.
        val invokeCallbackWhenLoadFail = BannerLoadFallback(viewGroup, listenerAdapter)
        // When offline, the method fails before tracking, so no START_LOAD event is recorded.
        if (!IkmSdkUtils.isConnectionAvailable()) {
            invokeCallbackWhenLoadFail.invoke()
            return
        }
        // The START_LOAD event is sent before any view changes, using the tracking name rather
        // than the config screen name.
        SDKTrackingController.trackingAllAds(
            ActionAdsName.BANNER,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_ads_name",
            AdsScriptName.BANNER_NORMAL.value
        )
        // The container is expected to hold three child slots. Only the plain banner slot stays
        // visible, so a container shows one ad kind at a time, and a missing id yields null and is
        // skipped.
        val viewNative = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
        val viewBanner = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_banner)
        val viewAdaptiveBanner = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)
        viewBanner?.visibility = View.VISIBLE
        viewNative?.visibility = View.GONE
        viewAdaptiveBanner?.visibility = View.GONE
        // The strongly held activity from the check above is passed on, together with screen and
        // trackingScreen, which stay separate.
        mConfigUiScope.launch(
            Dispatchers.Main,
            block = BannerAdsLoadFlow(
                this,
                screen,
                trackingScreen,
                viewGroup,
                invokeCallbackWhenLoadFail,
                it,
                fromHandleMultiType,
                listenerAdapter
            )
        )
    }

    @Deprecated(
        "Please change to use IkmWidgetAdView class",
        ReplaceWith("")
    )
    fun loadNativeBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null
    ) {
        // Applies the same container guard as loadBannerAds, then forwards with NORMAL_LAYOUT and
        // fromHandleMultiType set to false.
        if (viewGroup == null || viewGroup.visibility == View.GONE) {
            SdkLogger.debug("$TAG_LOG loadNativeBannerAds viewGroup not active")
            listenerAdapter?.onAdsLoadFail()
            return
        }

        this.loadNativeBannerAds(
            activity,
            viewGroup,
            screen,
            trackingScreen,
            AdsLayoutType.NORMAL_LAYOUT,
            false,
            listenerAdapter
        )
    }

    @Deprecated(
        "Please change to use IkmWidgetAdView class",
        ReplaceWith("")
    )
    fun loadNativeBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null
    ) {
        // This overload keeps the caller's layout type and fixes fromHandleMultiType to false.
        if (viewGroup == null || viewGroup.visibility == View.GONE) {
            SdkLogger.debug("$TAG_LOG loadNativeBannerAds viewGroup not active")
            listenerAdapter?.onAdsLoadFail()
            return
        }

        this.loadNativeBannerAds(
            activity,
            viewGroup,
            screen,
            trackingScreen,
            layoutType,
            false,
            listenerAdapter
        )
    }

    @Deprecated(
        "Please change to use IkmWidgetAdView class",
        ReplaceWith("")
    )
    fun loadNativeBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        fromHandleMultiType: Boolean = false,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null
    ) {
        // Unlike loadBannerAds, this path has no connectivity check and sends no START_LOAD event
        // before launching.
        val it = WeakReference(activity).get()
        if (it == null) {
            listenerAdapter?.onAdsLoadFail()
            return
        }

        val invokeCallbackWhenLoadFail =
            NativeBannerLoadFallback(viewGroup, listenerAdapter)

        // Makes the native-banner slot visible and hides the plain banner and native-ad slots.
        val viewNative = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
        val viewBanner = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_banner)
        val viewAdaptiveBanner = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)
        viewNative?.visibility = View.VISIBLE
        viewBanner?.visibility = View.GONE
        viewAdaptiveBanner?.visibility = View.GONE

        mConfigUiScope.launch(
            Dispatchers.Main,
            block = NativeBannerAdsLoadFlow(
                layoutType, it, viewGroup, this,
                screen, trackingScreen, invokeCallbackWhenLoadFail,
                fromHandleMultiType, listenerAdapter
            )
        )
    }

    @Deprecated(
        "Please change to use IkmWidgetAdView class",
        ReplaceWith("")
    )
    fun loadNativeAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null
    ) {
        // Applies the container guard, then forwards with NORMAL_LAYOUT and fromHandleMultiType
        // set to false.
        if (viewGroup == null || viewGroup.visibility == View.GONE) {
            SdkLogger.debug("$TAG_LOG loadNativeAds viewGroup not active")
            listenerAdapter?.onAdsLoadFail()
            return
        }

        this.loadNativeAds(
            activity,
            viewGroup,
            screen,
            trackingScreen,
            AdsLayoutType.NORMAL_LAYOUT,
            false,
            listenerAdapter
        )
    }

    @Deprecated(
        "Please change to use IkmWidgetAdView class",
        ReplaceWith("")
    )
    fun loadNativeAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null
    ) {
        // Keeps the caller's layout type and fixes fromHandleMultiType to false.
        if (viewGroup == null || viewGroup.visibility == View.GONE) {
            SdkLogger.debug("$TAG_LOG loadNativeAds viewGroup not active")
            listenerAdapter?.onAdsLoadFail()
            return
        }

        this.loadNativeAds(
            activity,
            viewGroup,
            screen,
            trackingScreen,
            layoutType,
            false,
            listenerAdapter
        )
    }

    @Deprecated(
        "Please change to use IkmWidgetAdView class",
        ReplaceWith("")
    )
    fun loadNativeAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        fromHandleMultiType: Boolean = false,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null
    ) {
        // The log line is written before the activity check, so it also appears for calls that
        // fail right after.
        SdkLogger.debug("$TAG_LOG loadNativeAds, start show")
        val it = WeakReference(activity).get()
        if (it == null) {
            listenerAdapter?.onAdsLoadFail()
            return
        }

        // The fallback notifies the listener on failure. The final overload does not recheck the
        // container, so a direct call can pass a null one.
        val invokeCallbackWhenLoadFail = NativeLoadFallback(viewGroup, listenerAdapter)

        val viewNative = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
        val viewBanner = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_banner)
        val viewAdaptiveBanner = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)
        // Makes the customBanner_nativeAds slot visible for full native ads and hides the two
        // banner slots.
        viewAdaptiveBanner?.visibility = View.VISIBLE
        viewNative?.visibility = View.GONE
        viewBanner?.visibility = View.GONE

        mConfigUiScope.launch(
            Dispatchers.Main,
            block = NativeAdsFlow(
                this, screen, trackingScreen, viewGroup,
                it, invokeCallbackWhenLoadFail, layoutType,
                fromHandleMultiType, listenerAdapter
            )
        )
    }

    /*--------------------------
    Interstitial logic
    ---------------------------*/
    fun loadInterstitialAds(
        activity: Activity?,
        screenAds: String,
        trackingScreen: String
    ) {
        // Delegates with IN_APP as the screen type and backup loading enabled. enableResetReload
        // takes the default from the inherited declaration.
        loadInterstitialAds(screenAds, ScreenAds.IN_APP, trackingScreen, true)
    }

    override fun loadInterstitialAds(
        screenAds: String,
        screenType: ScreenAds,
        trackingScreen: String,
        enableLoadBackUpAds: Boolean,
        enableResetReload: Boolean
    ) {
        // The activity comes from the registry, not from the caller. It is the first non-null
        // value in the map's iteration order.
        val validMap = SdkRegistry.activities.filterValues { it != null }
        val activity = validMap.values.firstOrNull() as Activity?
        if (activity == null) {
            SdkLogger.warn("$TAG_LOG loadBackupInterstitialAds, act null")
            return
        }
        // Once the null check above has passed this cannot be null, so the Elvis return acts only
        // as a type narrowing.
        val it = WeakReference(activity).get() ?: return
        // A missing interstitial controller skips the main load but still allows the backup load
        // below.
        getInterAdsController()?.loadAds(it, screenAds, trackingScreen)

        // Backup loading runs only for non-start screens when it is enabled. For example, a START
        // or START_CUSTOM screen type never starts BackupInterstitialLoadFlow.
        if (screenType != ScreenAds.START && screenType != ScreenAds.START_CUSTOM && enableLoadBackUpAds) {
            SdkLogger.warn("$TAG_LOG loadBackupInterstitialAds, start")
            mConfigUiScope.launch(Dispatchers.Main, block = BackupInterstitialLoadFlow(this))
        }
    }

    /*--------------------------
    Full screen ads logic
    ---------------------------*/
    fun showInterstitialAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        adsListener: CommonAdsListenerAdapter?,
    ) {
        // Each showInterstitialAds variant funnels into showFullAds. The variants differ only in
        // the loading flag, the loading callback and the optional delay.
        this.showFullAds(
            activity, screen,
            nameForTracking = trackingScreen,
            showLoadingDialog = false,
            customCommonAdsListenerHandle = adsListener
        )
    }

    fun showInterstitialAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        showLoading: Boolean,
        adsListener: CommonAdsListenerAdapter?,
    ) {
        this.showFullAds(
            activity, screen,
            nameForTracking = trackingScreen,
            showLoadingDialog = showLoading,
            customCommonAdsListenerHandle = adsListener
        )
    }

    fun showInterstitialAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        showLoading: Boolean,
        loadingCallback: SDKDialogLoadingCallback? = null,
        adsListener: CommonAdsListenerAdapter?,
    ) {
        this.showFullAds(
            activity, screen,
            nameForTracking = trackingScreen,
            showLoadingDialog = showLoading,
            loadingDialogCallback = loadingCallback,
            customCommonAdsListenerHandle = adsListener
        )
    }

    fun showInterstitialAdsWithBlockTime(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        blockTimeShowAds: Long = mTimeBlockShowAds,
        delayTime: Long = 100L,
        showLoading: Boolean,
        adsListener: CommonAdsListenerAdapter?,
    ) {
        // The show is posted to the main looper after delayTime, which defaults to 100 ms. The
        // activity is held by the lambda until then, and blockTimeShowAds is passed on so callers
        // can shorten or extend the gap.
        Handler(Looper.getMainLooper()).postDelayed({
            this.showFullAds(
                activity, screen, blockTimeShowAds,
                trackingScreen, showLoading,
                customCommonAdsListenerHandle = adsListener
            )
        }, delayTime)
    }

    fun showInterstitialAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        delayTime: Long = 100L,
        adsListener: CommonAdsListenerAdapter?,
    ) {
        // Posts after the delay, with the loading dialog disabled.
        Handler(Looper.getMainLooper()).postDelayed({
            this.showFullAds(
                activity, screen,
                nameForTracking = trackingScreen,
                showLoadingDialog = false,
                customCommonAdsListenerHandle = adsListener
            )
        }, delayTime)
    }

    fun showInterstitialAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        delayTime: Long = 100L,
        showLoading: Boolean,
        adsListener: CommonAdsListenerAdapter?,
    ) {
        // Posts after the delay and forwards the caller's loading flag.
        Handler(Looper.getMainLooper()).postDelayed({
            this.showFullAds(
                activity, screen,
                nameForTracking = trackingScreen,
                showLoadingDialog = showLoading,
                customCommonAdsListenerHandle = adsListener
            )
        }, delayTime)
    }

    /**
     * The shared entry for full-screen interstitials. Checks run in a fixed order: activity,
     * another ad showing, the block time for non-start screens, then whether ads are allowed. Each
     * failure calls the listener with a distinct code and then handleShowAdsFail.
     */
    fun showFullAds(
        activity: Activity?,
        screenShowAds: String,
        blockTimeMillis: Long = mTimeBlockShowAds,
        nameForTracking: String,
        showLoadingDialog: Boolean,
        loadingDialogCallback: SDKDialogLoadingCallback? = null,
        customCommonAdsListenerHandle: CommonAdsListenerAdapter?
    ) {
        val it = WeakReference(activity).get()

        // onAdsPreShow is always the first callback, even for calls that fail right after.
        customCommonAdsListenerHandle?.onAdsPreShow()
        if (it == null) {
            SdkLogger.debug("$TAG_LOG showFullAds context null")
            customCommonAdsListenerHandle?.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.code)
            handleShowAdsFail()
            return
        }

        if (isAnOtherAdsShowing()) {
            customCommonAdsListenerHandle?.onAdsShowFail(SDKErrorCode.OTHER_ADS_SHOWING.code)
            handleShowAdsFail()
            SdkLogger.debug("$TAG_LOG showFullAds block is ads showing")
            return
        }

        SdkLogger.debug("$TAG_LOG showFullAds tracking show FullAds")
        val currentTime = System.currentTimeMillis()
        // START and START_CUSTOM screens skip the rate limit. For other screens, if the previous
        // pre-show was at T and blockTimeMillis is 15,000, a call at T+10,000 fails with
        // SHOW_ADS_FAST because 10,000 < 15,000.
        if (screenShowAds != ScreenAds.START.value && screenShowAds != ScreenAds.START_CUSTOM.value) {
            if ((currentTime - getLastTimePreShowFullAds()) < blockTimeMillis) {
                customCommonAdsListenerHandle?.onAdsShowFail(SDKErrorCode.SHOW_ADS_FAST.code)
                handleShowAdsFail()
                SdkLogger.debug("$TAG_LOG showFullAds block time: ${currentTime - getLastTimePreShowFullAds()}")
                return
            }
        }

        try {
            // A false result is reported as USER_PREMIUM.
            if (IkmSdkUtils.checkHasShowAds()) {
                // The flag becomes true only when a controller exists and already has an ad ready.
                // The flow receives it next to the caller's showLoadingDialog.
                val showDialogLoading = Ref.BooleanRef()
                val interAdsController = getInterAdsController()
                if (interAdsController != null && InterAdsController.isAdsReady(interAdsController)) {
                    showDialogLoading.element = true
                }

                // Full-screen shows run on getAdsScope(), not on mConfigUiScope.
                getAdsScope().launch(
                    block = FullAdsShowFlow(
                        this,
                        screenShowAds,
                        customCommonAdsListenerHandle,
                        showLoadingDialog,
                        showDialogLoading,
                        loadingDialogCallback,
                        it,
                        nameForTracking
                    )
                )
            } else {
                customCommonAdsListenerHandle?.onAdsShowFail(SDKErrorCode.USER_PREMIUM.code)
                SdkLogger.debug("$TAG_LOG showFullAds error, cannot show")
                handleShowAdsFail()
            }
        } catch (e: Exception) {
            // This catches only exceptions thrown synchronously while preparing or launching.
            // Errors inside the launched flow are not routed here.
            customCommonAdsListenerHandle?.onAdsShowFail(SDKErrorCode.RUNNING_EXCEPTION.code)
            SdkLogger.debug(e.message.toString())
            handleShowAdsFail()
        }
    }

    /**
     * A first-ads variant of showFullAds with no block-time check. Failures call only
     * handleShowAdsFail; the listener is reached only through the controller on the success path.
     */
    internal suspend fun showFullFirstAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        adsListener: CommonAdsListener?
    ) {
        val it = WeakReference(activity).get()
        if (it == null) {
            SdkLogger.debug("$TAG_LOG showFullAds context null")
            handleShowAdsFail()
            return
        }
        if (isAnOtherAdsShowing()) {
            handleShowAdsFail()
            SdkLogger.debug("$TAG_LOG showFullAds block is ads showing")
            return
        }
        SdkLogger.debug("$TAG_LOG showFullAds tracking show FullAds")
        try {
            // Despite the log text, the only condition tested here is checkHasShowAds.
            if (!IkmSdkUtils.checkHasShowAds()) {
                SdkLogger.debug("$TAG_LOG showFullAds internet")
                handleShowAdsFail()
                return
            }
            // A failing config lookup is treated like a missing config
            val details: FullAdsDetails? = try {
                getFullAdsConfigFetcher()?.getFullAdsDetails(screen)
            } catch (e: Exception) {
                null
            }
            // The show needs both a config for the screen and enableAds set to true. Either
            // missing results in handleShowAdsFail.
            if (details != null) {
                if (details.enableAds) {
                    getInterAdsController()?.showAds(it, screen, trackingScreen, details, adsListener)
                } else {
                    SdkLogger.debug("$TAG_LOG showFullAds ads disable")
                    handleShowAdsFail()
                }
            } else {
                SdkLogger.debug("$TAG_LOG showFullAds objsize null ")
                handleShowAdsFail()
            }
        } catch (e: Exception) {
            SdkLogger.debug(e.message.toString())
            handleShowAdsFail()
        }
    }

    /*--------------------------
    Reward logic
    ---------------------------*/
    fun isRewardAdReady(activity: Activity?): Boolean {
        // A missing controller returns false without starting a load.
        if (getRewardAdsController(activity) == null) {
            return false
        }
        // Reads the controller a second time for readiness. When the ad is not ready, this check
        // also starts loading for the in_app screen, so polling it repeatedly triggers repeated
        // load requests.
        val isReady = getRewardAdsController(activity)?.isAdReady() ?: false
        if (!isReady) {
            loadRewardedAds(activity, "in_app")
        }
        return isReady
    }

    override fun loadRewardedAds(
        activity: Activity?,
        screen: String
    ) {
        // A null activity returns silently. Otherwise the load runs in RewardedAdsFlow on the main
        // dispatcher.
        if (activity == null) return
        mConfigUiScope.launch(Dispatchers.Main, block = RewardedAdsFlow(this, activity, screen))
    }

    fun loadRewardedAds(
        activity: Activity?,
        screen: String,
        callback: IkmLoadRewardAdListener?
    ) {
        if (activity == null) return
        // This variant passes the caller's load listener into RewardedLoadFlow. A null activity
        // still returns without calling it.
        mConfigUiScope.launch(Dispatchers.Main, block = RewardedLoadFlow(this, activity, screen, callback))
    }

    fun showRewardedAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        adsListener: CustomSDKRewardedAdsListener,
        showLoading: Boolean = true,
    ) {
        // Guards match showFullAds, except that there is no block-time check and no premium check
        // before the controller lookup.
        val it = WeakReference(activity).get()
        if (it == null) {
            SdkLogger.debug("$TAG_LOG showRewardedAds context null")
            adsListener.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.code)
            handleShowAdsFail()
            return
        }

        if (isAnOtherAdsShowing()) {
            adsListener.onAdsShowFail(SDKErrorCode.OTHER_ADS_SHOWING.code)
            handleShowAdsFail()
            SdkLogger.debug("$TAG_LOG showRewardedAds block is ads showing")
            return
        }

        SdkLogger.debug("$TAG_LOG showRewardedAds tracking show Reward")
        // A missing controller reports NOT_READY_CONTROLLER but, unlike the earlier failures, does
        // not call handleShowAdsFail.
        if (getRewardAdsController(it) == null) {
            SdkLogger.debug("$TAG_LOG showRewardedAds controller null")
            adsListener.onAdsShowFail(SDKErrorCode.NOT_READY_CONTROLLER.code)
            return
        }

        // The loading dialog is shown only when an ad is already ready. useLoadingDialog is shared
        // by reference between the dialog's failure callback and RewardedShowFlow, so both see the
        // same flag.
        if (showLoading) {
            val isReady = getRewardAdsController(activity)?.isAdReady() ?: false

            val useLoadingDialog = Ref.BooleanRef()
            if (isReady) showDialogLoading(onShowFail = DialogDismissCallback(useLoadingDialog))

            mConfigUiScope.launch(
                Dispatchers.Main,
                block = RewardedShowFlow(
                    isReady, useLoadingDialog,
                    this, it, screen, trackingScreen,
                    adsListener
                )
            )
        } else getRewardAdsController(it)?.showAds(
            it,
            screen,
            trackingScreen,
            adsListener,
        )
    }

    /**
     * Same guards as the other overload. The caller's loadingCallback becomes the custom show hook
     * for showDialogLoading and is also passed to RewardAdsFlow, a different flow class from the
     * one used above.
     */
    fun showRewardedAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        showLoading: Boolean = true,
        loadingCallback: SDKDialogLoadingCallback? = null,
        adsListener: CustomSDKRewardedAdsListener,
    ) {
        val it = WeakReference(activity).get()
        if (it == null) {
            SdkLogger.debug("$TAG_LOG showRewardedAds context null")
            adsListener.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.code)
            handleShowAdsFail()
            return
        }

        if (isAnOtherAdsShowing()) {
            adsListener.onAdsShowFail(SDKErrorCode.OTHER_ADS_SHOWING.code)
            handleShowAdsFail()
            SdkLogger.debug("$TAG_LOG showRewardedAds block is ads showing")
            return
        }

        SdkLogger.debug("$TAG_LOG showRewardedAds tracking show Reward")
        if (getRewardAdsController(it) == null) {
            SdkLogger.debug("$TAG_LOG showRewardedAds controller null")
            adsListener.onAdsShowFail(SDKErrorCode.NOT_READY_CONTROLLER.code)
            return
        }

        if (showLoading) {
            val isReady = getRewardAdsController(activity)?.isAdReady() ?: false

            val useLoadingDialog = Ref.BooleanRef()
            // Passing loadingCallback as customCallback means that, in callback mode, it overrides
            // any registered dialog callback for this show.
            if (isReady) showDialogLoading(loadingCallback, DialogDismissRunnable(useLoadingDialog))

            mConfigUiScope.launch(
                Dispatchers.Main,
                block = RewardAdsFlow(
                    isReady, useLoadingDialog, loadingCallback,
                    this, it, screen, trackingScreen,
                    adsListener
                )
            )
        } else getRewardAdsController(it)?.showAds(
            it,
            screen,
            trackingScreen,
            adsListener,
        )
    }

    /*--------------------------
    NativeAds logic
    ---------------------------*/
    /**
     * @param layoutType layout type of the ad view
     */
    fun showNativeExitAds(
        activity: Activity?,
        viewContain: ViewGroup?,
        screen: String,
        callback: CustomSDKAdsListenerAdapter?,
        layoutType: AdsLayoutType = AdsLayoutType.EXIT_LAYOUT,
    ) {
        // A null activity returns without calling back. The container and callback go to
        // NativeExitFlow unchecked.
        if (activity == null) return
        mConfigUiScope.launch(
            Dispatchers.Main,
            block = NativeExitFlow(
                screen, this, viewContain,
                callback, activity, layoutType
            )
        )
    }

    fun loadNativeExitAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        callback: CustomSDKAdsListenerAdapter?,
    ) {
        // Same silent return on a null activity. Otherwise NativeExitAdsFlow loads using both the
        // config screen and the tracking screen names.
        if (activity == null) return
        mConfigUiScope.launch(
            Dispatchers.Main,
            block = NativeExitAdsFlow(
                this, screen,
                activity, trackingScreen, callback
            )
        )
    }

    /**
     * The passed context is not used. The application context from SDKBaseApplication is used
     * instead.
     */
    fun loadIkmNativeAdView(
        @Suppress("UNUSED_PARAMETER") activity: Context,
        screen: String,
        trackingScreen: String,
        callback: IKLoadNativeAdListener?,
    ) {
        val nativeAdsController = getNativeAdsController()

        // When either the controller or the application context is missing, nothing happens and
        // the callback is never invoked.
        if (nativeAdsController != null) {
            val context = WeakReference(SDKBaseApplication.context()).get()
            if (context != null) {
                // Asks the singleton for the banner config of the screen and supplies
                // BannerPreloadFlow as the second argument, along with the controller, context and
                // callback.
                Companion.getInstance().getBannerAdsDto(
                    screen,
                    BannerPreloadFlow(nativeAdsController, context, screen, trackingScreen, callback)
                )
            }
        }
    }

    fun preloadNativeAd(
        activity: Activity,
        screen: String,
        trackingScreen: String,
        callback: CustomSDKAdsListenerAdapter? = null
    ) {
        // Uses checkHasLoadAds, not checkHasShowAds, as the gate, and returns silently without
        // notifying the callback.
        if (!IkmSdkUtils.checkHasLoadAds()) {
            return
        }
        // Without an application context the preload is skipped silently.
        val it = SDKBaseApplication.context() ?: return
        val nativeAdsController = getNativeAdsController()
        if (nativeAdsController != null) {
            Companion.getInstance().getBannerAdsDto(
                screen,
                NativeAdsPreloadFlow(nativeAdsController, it, screen, trackingScreen, callback)
            )
        }
    }

    /*--------------------------
    Utility
    ---------------------------*/
    fun invokeWhenDialogLoadingShowFail() {
        // Replays the onShowFail stored by the most recent showDialogLoading call. It does nothing
        // if that call passed null.
        dialogLoadFailCallback?.invoke()
    }

    fun setAutoReloadRewarded(value: Boolean) {
        mAutoReloadRewarded = value
    }

    fun isNativeExitAdReady(): Boolean {
        val nativeAdsController = getNativeAdsController()
        // Ready means a controller exists and either the native or the native-banner config holds
        // a loaded ad or a non-empty queue.
        val isReady = nativeAdsController != null &&
            (nativeAdsController.getNativeAdsConfig().let { it.loadedAd != null || it.adsQueue.isNotEmpty() } ||
                nativeAdsController.getNativeBannerConfig().let { it.loadedAd != null || it.adsQueue.isNotEmpty() })
        return isReady
    }

    /**
     * Each path below invokes the callback through callbackFunction and then sets that reference
     * to null, so it is invoked at most once through this reference. A null activity answers false
     * immediately.
     */
    fun requestCMPForm(
        activity: Activity?,
        callback: ((Boolean) -> Unit)?
    ) {
        // Consent parameters mark the request as not tagged for under-age users.
        val paramsCmp = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        val callbackFunction = Ref.ObjectRef<((Boolean) -> Unit)?>()
        callbackFunction.element = CmpCallbackFunction(callback)
        // Set to true by both consent outcomes below.
        val isFormChecked = Ref.BooleanRef()
        if (activity != null) {
            SDKTrackingController.customizeTracking(activity, "cmp_track", "action" to "check")
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            // On success the consent form loads and shows only if it is required. The form-error
            // argument is ignored, and the outcome is decided solely by canRequestAds().
            consentInformation.requestConsentInfoUpdate(
                activity,
                paramsCmp,
                {
                    SdkLogger.info("cmp checkForm onUpdate")
                    SDKTrackingController.customizeTracking(activity, "cmp_track", "action" to "needed")
                    isFormChecked.element = true
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { _ ->
                        if (consentInformation.canRequestAds()) {
                            SdkLogger.info("cmp check showForm canLoadAd")
                            SDKTrackingController.customizeTracking(activity, "cmp_track", "action" to "confirmed")
                            callbackFunction.element?.invoke(true)
                            callbackFunction.element = null
                            // On the first confirmed consent the status flag is saved and
                            // MobileAds is initialized, preferring the application context over
                            // the activity. Later confirmations skip both steps.
                            if (!CmpPrefs.getBoolean("sdk_cmp_status")) {
                                CmpPrefs.putBoolean("sdk_cmp_status", true)
                                MobileAds.initialize(SDKBaseApplication.context() ?: activity)
                            }
                        } else {
                            SdkLogger.info("cmp check showForm disable")
                            SDKTrackingController.customizeTracking(activity, "cmp_track", "action" to "confirm_fail")
                            callbackFunction.element?.invoke(false)
                            callbackFunction.element = null
                        }
                    }
                },
                { _ ->
                    SdkLogger.info("cmp check onFail")
                    SDKTrackingController.customizeTracking(activity, "cmp_track", "action" to "no_need")
                    isFormChecked.element = true
                    callbackFunction.element?.invoke(true)
                    callbackFunction.element = null
                }
            )
            // CmpCheckFlow receives the same isFormChecked and callbackFunction references, so it
            // sees the updates made by the consent callbacks above.
            mConfigUiScope.launch(block = CmpCheckFlow(isFormChecked, callbackFunction))
            return
        }
        // Reached only when the activity is null: the wrapped callback receives false.
        callbackFunction.element?.invoke(false)
        callbackFunction.element = null
    }

    fun checkShowFirstOpenAds(
        activity: Activity,
        adsListener: CommonAdsListener,
        foreShow: Boolean = false
    ) {
        // The interstitial path is taken only when the first-ad type is not OPEN_AD, foreShow is
        // false and an interstitial is ready. foreShow set to true always takes the tracked
        // FirstAdsFlow path.
        if (getFirstAdsType() != FirstAdsType.OPEN_AD.value && !foreShow && isInterstitialAdReady(null, null)) {
            SdkLogger.debug("$TAG_LOG checkShowFullAds1")
            mConfigUiScope.launch(block = InterAdsFlow(this, activity, adsListener))
            return
        }
        SDKTrackingController.trackingAllApp(
            activity,
            TrackingEventName.FLOW_CUSTOM_FIRST_ADS_INTER,
            Pair("action_name", "start_show_first_ads"),
            Pair("action_type", "show_open")
        )
        mConfigUiScope.launch(Dispatchers.Main, block = FirstAdsFlow(this, activity, adsListener))
    }

    /**
     * The activity is ignored, and the call delegates to loadFirstOpenAdsAgain.
     */
    internal suspend fun loadSecondTimeFirstOpenAds(@Suppress("UNUSED_PARAMETER") activity: Activity?) =
        loadFirstOpenAdsAgain()


    /*--------------------------
    Open logic
    ---------------------------*/
    @Deprecated(
        "Deprecated",
        ReplaceWith("showFirstOpenAppAds(activity, listener)")
    )
    fun showFirstOpenAppAds(
        activity: Activity?,
        timeOut: Long = 12000L,
        isFirstTimeExtend: Boolean = false,
        listener: CommonAdsListenerAdapter?
    ) {
        // Delegates to the two-argument overload and drops the returned timer.
        showFirstOpenAppAds(activity, listener)
    }

    @Deprecated(
        "Deprecated",
        ReplaceWith("showFirstOpenAppAds(activity, listener)")
    )
    fun showFirstOpenAppAds(
        activity: Activity?,
        timeOut: Long = 12000L,
        listener: CommonAdsListenerAdapter?
    ): CountDownTimer? {
        // Delegates and returns the two-argument overload's timer.
        return showFirstOpenAppAds(activity, listener)
    }

    /**
     * Decides whether consent must be settled before first-open ads start. If no request is
     * needed, the device is offline, or consent was stored earlier, it starts immediately.
     * Otherwise it shows the consent form and returns null.
     */
    fun showFirstOpenAppAds(
        activity: Activity?,
        listener: CommonAdsListenerAdapter?
    ): CountDownTimer? {
        val canRequestAd = CmpPrefs.getBoolean("sdk_cmp_status")
        val needRequest = CmpPrefs.getBoolean("key_cmp_request_enable")
        SdkLogger.info("cmp,needRequest=$needRequest,canRequestAd=$canRequestAd")
        if (!needRequest) {
            SdkLogger.info("cmp, not need request")
            return startFirstOpenAppAds(activity, listener)
        }
        if (!IkmSdkUtils.isConnectionAvailable()) {
            SdkLogger.info("cmp, not connect internet")
            return startFirstOpenAppAds(activity, listener)
        }
        // Already consented: ads start at once, and consent is rechecked in the background only to
        // refresh the stored flag for later launches.
        if (canRequestAd) {
            val countDownTimer = startFirstOpenAppAds(activity, listener)

            val paramsCmp = ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
            if (activity != null) {
                val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
                consentInformation.requestConsentInfoUpdate(
                    activity,
                    paramsCmp,
                    {
                        SdkLogger.info("cmp recheck onUpdate")
                        if (consentInformation.canRequestAds()) {
                            // The recheck only updates the stored flag. The timer already started
                            // for this launch is unaffected.
                            CmpPrefs.putBoolean("sdk_cmp_status", true)
                        } else {
                            CmpPrefs.putBoolean("sdk_cmp_status", false)
                        }
                    },
                    { _ ->
                        SdkLogger.info("cmp recheck onFail")
                    }
                )
            }

            return countDownTimer
        }
        // No stored consent: FirstOpenCmpFlow receives the form result, and no timer is returned
        // here.
        requestCMPForm(activity, FirstOpenCmpFlow(this, activity, listener))
        return null
    }


    fun startFirstOpenAppAds(
        activity: Activity?,
        adsListener: CommonAdsListenerAdapter?
    ): CountDownTimer? {
        // Stores the calling activity's class name under SPLASH_NAME_SHF. Any failure while
        // storing is ignored.
        runCatching {
            activity?.let { Prefs.getInstance(it).putString("SPLASH_NAME_SHF", it.javaClass.name) }
        }
        // State is reset before the validity checks, so even a call that fails right after clears
        // the previous attempt's failure flag and first-open state.
        mOnOpenAdsLoadFail = false
        resetFirstOpenAdsState()
        if (activity == null) {
            adsListener?.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.code)
            return null
        }

        if (IkmSdkUtils.isDisableShowFirstAds()) {
            adsListener?.onAdsShowFail(SDKErrorCode.DISABLE_SHOW.code)
            return null
        }

        val sdkController = IkmSdkController
        // Network state is refreshed before the premium check and before any timeout is chosen.
        sdkController.reloadNetworkState(activity)

        if (!IkmSdkUtils.checkHasShowAds()) {
            adsListener?.onAdsShowFail(SDKErrorCode.USER_PREMIUM.code)
            return null
        }

        prepareFirstOpenAds()

        // The PRE_SHOW event is tracked as FULL for non-open first-ad types and as OPEN for
        // OPEN_AD.
        if (getFirstAdsType() != FirstAdsType.OPEN_AD.value) {
            SDKTrackingController.trackingAllAds(
                ActionAdsName.FULL,
                StatusAdsResult.PRE_SHOW,
                "start",
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null
            )
        } else {
            SDKTrackingController.trackingAllAds(
                ActionAdsName.OPEN,
                StatusAdsResult.PRE_SHOW,
                "start",
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null
            )
        }

        SdkLogger.debug("$TAG_LOG" + "FirstOpenApp time First Ads startTime")
        // Start time shared by the reload and retry callbacks built below.
        val startTime = System.currentTimeMillis()

        // Created empty and filled only after the timer is built further down. The callbacks
        // receive the reference itself, so they can reach the timer once it is set.
        val countDownTimer = Ref.ObjectRef<CountDownTimer?>()

        val reloadCallback = Ref.ObjectRef<FirstOpenReloadCallback?>()
        reloadCallback.element = FirstOpenReloadCallback(
            activity, countDownTimer, startTime, this, adsListener
        )

        val timeOutRetry = Ref.ObjectRef<FirstOpenTimeoutRetry?>()
        timeOutRetry.element = FirstOpenTimeoutRetry(
            activity, countDownTimer, startTime, this, adsListener
        )

        val timeOutFallback = Ref.ObjectRef<TimeoutFallbackListener?>()
        // The timeout fallback exists only when the open-ad timeout is enabled. Otherwise its
        // reference stays null.
        if (sdkController.mEnableTimeOutShowOpenAd) {
            timeOutFallback.element = TimeoutFallbackListener(adsListener)
        }
        // The handler registered here bundles the timer reference, reload, retry and fallback
        // callbacks with the listener.
        setFirstOpenAdsHandler(
            FirstOpenTimeoutFlow(
                activity, countDownTimer, reloadCallback, timeOutRetry, this, timeOutFallback, adsListener
            )
        )

        // Configured timeouts below 6 seconds fall back to 12 seconds
        val timeOutShowAd = Ref.LongRef()
        timeOutShowAd.element = PrefsProvider.getPrefs().getLong("ik_sdk_timeout_first_ad", 12000L)
        // The threshold is exclusive. For example, a stored 5,000 becomes 12,000, while 6,000 and
        // 8,000 are kept.
        if (timeOutShowAd.element < 6000L) timeOutShowAd.element = 12000L

        // The extended timeout defaults to the already-clamped base timeout and is clamped the
        // same way.
        var timeOutShowAdExtend =
            PrefsProvider.getPrefs().getLong("ik_sdk_timeout_first_ad_extend", timeOutShowAd.element)
        if (timeOutShowAdExtend < 6000L) timeOutShowAdExtend = 12000L

        // The reload timeout also defaults to the clamped base timeout. After clamping it is
        // always at least 6,000.
        var timeReloadFallback =
            PrefsProvider.getPrefs().getLong("ik_sdk_timeout_first_ad_reload", timeOutShowAd.element)
        if (timeReloadFallback < 6000L) timeReloadFallback = 12000L

        SdkLogger.info("FirstOpenApp:timeOut:${timeOutShowAd.element},TimeExtend:$timeOutShowAdExtend,TimeReload:$timeReloadFallback")

        val isShowAds = Ref.BooleanRef()
        val interShow = Ref.BooleanRef()

        // The first run uses the longer of the base and extended timeouts
        if (PrefsProvider.getPrefs().getBoolean("first_init_ads_bmiksdk", true)) {
            val totalTime = timeOutShowAd.element
            timeOutShowAd.element = if (timeOutShowAdExtend < totalTime) totalTime else timeOutShowAdExtend
        }
        // Cleared on every call, so the extended timeout applies only once per install.
        PrefsProvider.getPrefs().putBoolean("first_init_ads_bmiksdk", false)
        if (checkAvailableFirstAds()) {
            // The open-ad case with no app-open available. The reload timeout replaces the total
            // when it is above 6,000; otherwise 30% is cut. Since the reload value is clamped to
            // at least 6,000, the cut applies only at exactly 6,000. For example, a total of
            // 12,000 becomes 12,000 − 3,600 = 8,400.
            if (!checkAvailableFirstAds(checkAppOpen = true)
                && getFirstAdsType() == FirstAdsType.OPEN_AD.value
            ) {
                val totalTime = timeOutShowAd.element
                timeOutShowAd.element =
                    if (timeReloadFallback > 6000L) timeReloadFallback else totalTime - (totalTime * 0.3).toInt()
                // Marks the interstitial route for the timer, which receives this flag.
                interShow.element = true
                getAdsScope().launch(Dispatchers.Main, block = FirstOpenInterAdsFlow(this, activity))
            }
        } else {
            // When no first ads are available, FirstOpenFallbackFlow runs on the ads scope.
            getAdsScope().launch(Dispatchers.Main, block = FirstOpenFallbackFlow(this, activity))
        }

        // isShowAds has not been written in this method yet, so this logs its initial false.
        SdkLogger.info("FirstOpenApp:last timeOut:${timeOutShowAd.element}, isShowAds=${isShowAds.element}")

        // One tenth of the chosen timeout, passed to the timer as its second argument. For a
        // 12,000 ms timeout it is 1,200.
        val tickCount = timeOutShowAd.element / 10
        val countDownTimerShowAds = FirstOpenCountDownTimer(
            timeOutShowAd, tickCount, countDownTimer,
            this, interShow, isShowAds, activity
        )
        // The timer is stored in the shared reference before start, so the callbacks built earlier
        // see it as soon as it runs.
        countDownTimer.element = countDownTimerShowAds
        countDownTimerShowAds.start()
        return countDownTimer.element
    }

    fun loadInAppOpenAds(trackingScreen: String) {
        // Launches InAppOpenAdFlow on the main dispatcher with only the tracking screen name.
        mConfigUiScope.launch(Dispatchers.Main, block = InAppOpenAdFlow(this, trackingScreen))
    }

    fun loadAndShowOpenAds(
        activity: Activity?,
        delayTime: Long,
        trackingScreen: String = "in_app",
        callback: ShowOpenAdsListener
    ) {
        // A null activity returns without calling back. All later failures report a code to the
        // listener.
        if (activity == null) return

        SdkLogger.debug("$TAG_LOG loadAndShowOpenAds: " + isAnOtherAdsShowing())
        if (isAnOtherAdsShowing()) {
            callback.onAdsShowFail(SDKErrorCode.OTHER_ADS_SHOWING.code)
            return
        }

        if (!IkmSdkUtils.checkHasShowAds()) {
            callback.onAdsShowFail(SDKErrorCode.USER_PREMIUM.code)
            return
        }

        if (getOpenAdsController() == null) {
            callback.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
            return
        }

        // The PRE_SHOW event always uses in_app as its screen. trackingScreen is passed only to
        // OpenAdsLoadFlow.
        SDKTrackingController.trackingAllAds(
            ActionAdsName.OPEN,
            StatusAdsResult.PRE_SHOW,
            "in_app",
            ActionWithAds.SHOW_ADS,
            "unknown",
            "",
            null
        )
        // Runs on the ads scope on the main dispatcher, with the caller's delay handed to the
        // flow.
        getAdsScope().launch(
            Dispatchers.Main,
            block = OpenAdsLoadFlow(
                this,
                activity,
                delayTime,
                trackingScreen,
                callback
            )
        )
    }

    fun showInterstitialAdsBackApp(
        activity: Activity?,
        adsListener: CommonAdsListener?
    ) {
        val screenAds = ScreenAds.BACK_APP
        // Cleared before any check, so even a call that fails right after leaves this field false.
        trackingActionScreenName = false
        val it = WeakReference(activity).get()
        // Unlike showFullAds, these failures notify only the listener and never call
        // handleShowAdsFail.
        if (it == null) {
            adsListener?.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.code)
            return
        }
        if (isAnOtherAdsShowing()) {
            adsListener?.onAdsShowFail(SDKErrorCode.OTHER_ADS_SHOWING.code)
            return
        }

        if (!IkmSdkUtils.checkHasShowAds()) {
            adsListener?.onAdsShowFail(SDKErrorCode.USER_PREMIUM.code)
            return
        }
        // Launched on mConfigUiScope with the BACK_APP screen and the strongly held activity.
        mConfigUiScope.launch(
            block = BackAppInterFlow(
                this,
                screenAds,
                adsListener,
                it
            )
        )
    }

    companion object {
        const val TAG_LOG = "CoreController_"

        /**
         * Assigned once by getInstance and never replaced after that.
         */
        private lateinit var instance: SDKBaseController

        /**
         * The method is synchronized, so concurrent first calls cannot create two instances. Once
         * initialized, every caller receives the same object.
         */
        @Synchronized
        fun getInstance(): SDKBaseController {
            if (!::instance.isInitialized) {
                instance = SDKBaseController()
            }
            return instance
        }
    }
}
