package com.meltato.android.sdk

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.meltato.android.sdk.listener.IkmDialogLoadingResumeCallback
import com.meltato.android.sdk.listener.SDKLifecycleCallbackAdapter
import com.meltato.android.sdk.listener.SdkAppOpenAdsCallback
import com.meltato.android.sdk.listener.keep.OnUserAttributionChangedListener
import com.meltato.android.sdk.model.dto.SDKNetworkType
import com.meltato.android.sdk.utils.IkmSdkUtils
import com.google.sdk_bmik.SdkRegistry

/**
 * Process-wide settings. Every setter and registry call changes shared SdkRegistry state that all
 * callers see.
 */
object IkmSdkController {

    /**
     * enable ads resume
     */
    var mEnableShowResumeAds = false
        /**
         * Writable only through setEnableShowResumeAds.
         */
        private set

    fun setEnableShowResumeAds(enable: Boolean) {
        mEnableShowResumeAds = enable
    }

    /**
     * enable loading before ads resume
     */
    var mEnableShowLoadingResumeAds = false
        private set

    fun setEnableShowLoadingResumeAds(enable: Boolean) {
        mEnableShowLoadingResumeAds = enable
    }

    /**
     * Config delay of the handler that shows ads resume
     * Must be value not less than 200 ms
     */
    var delayHandlerShowResumeAds = 200L
        set(value) {
            // Values below 200 are raised to 200. For example, 50 is stored as 200 and 500 is
            // kept.
            field = if (value < 200L) 200L else value
        }

    /**
     * Config delay time before showing ads resume
     * Must be value not less than 0 ms
     */
    var delayTimeShowShowResumeAds = 0L
        set(value) {
            // A negative delay is stored as 0.
            field = if (value < 0L) 0L else value
        }

    /**
     * Config time show loading resume
     * Must be value not less than 1000ms
     */
    var loadingTimeShowResumeAds = 1000L
        set(value) {
            // Floor of 1000 ms. For example, 300 is stored as 1000.
            field = if (value < 1000L) 1000L else value
        }

    /**
     * Config time show loading interstitial
     * Must be value not less than 1000ms
     */
    var loadingTimeShowInterstitial = 1000L
        set(value) {
            // Same 1000 ms floor as loadingTimeShowResumeAds.
            field = if (value < 1000L) 1000L else value
        }

    /**
     * Callback for the loading dialog of ads resume
     */
    var dialogLoadingResumeAdCallback: IkmDialogLoadingResumeCallback? = null

    /**
     * Enable TimeOut Handler AppOpenAd
     * True enable, false disable
     */
    var mEnableTimeOutShowOpenAd = false

    /**
     * Configuration for time TimeOut AppOpenAd
     * Set time for TimeOut ms
     */
    var mTimeOutShowOpenAd = 30000L

    /**
     * Enable TimeOut Handler InterstitialAd
     * True enable, false disable
     */
    var mEnableTimeOutShowInterstitialAd = false

    /**
     * Configuration for time TimeOut InterstitialAd
     * Set time for TimeOut ms
     */
    var mTimeOutShowInterstitialAd = 30000L

    /**
     * Add network callback
     */
    fun addOnNetworkConnectivityCallback(callback: ConnectivityManager.NetworkCallback) {
        // Callbacks live in the shared registry. Removing one needs the same instance that was
        // added.
        SdkRegistry.networkCallbacks.add(callback)
    }

    /**
     * Remove network callback
     */
    fun removeOnNetworkConnectivityCallback(callback: ConnectivityManager.NetworkCallback) {
        SdkRegistry.networkCallbacks.remove(callback)
    }

    /**
     * Clear network callbacks
     */
    fun clearOnNetworkConnectivityCallback() {
        SdkRegistry.networkCallbacks.clear()
    }

    /**
     * Reload network state
     */
    fun reloadNetworkState(context: Context) {
        val networkType = IkmSdkUtils.isInternetAvailable(context)
        SdkRegistry.internetConnecting = networkType
        // Both fields come from the same check, so they agree after this call. Any type other than
        // NotConnect counts as connected.
        SdkRegistry.hasInternetConnected = networkType != SDKNetworkType.NotConnect
    }

    /**
     * Add activities allowed to show ads resume
     */
    fun addActivityEnableShowResumeAd(vararg activity: Class<*>) {
        // A call with no arguments adds nothing.
        SdkRegistry.enabledResumeAdActivities.addAll(activity)
    }

    /**
     * Remove activities allowed to show ads resume
     */
    fun removeActivityEnableShowResumeAd(vararg activity: Class<*>) {
        // The vararg array is turned into a set for removeAll. Classes that were never added are
        // ignored.
        SdkRegistry.enabledResumeAdActivities.removeAll(activity.toSet())
    }

    /**
     * Clear all activities allowed to show ads resume
     */
    fun clearActivityEnableShowResumeAd() {
        SdkRegistry.enabledResumeAdActivities.clear()
    }

    /**
     * Add activity lifecycle callback
     */
    fun addActivityLifecycleCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
        SdkRegistry.activityLifecycleCallbacks.add(callbacks)
    }

    /**
     * Remove activity lifecycle callback
     */
    fun removeActivityLifecycleCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
        SdkRegistry.activityLifecycleCallbacks.remove(callbacks)
    }

    /**
     * Clear all activity lifecycle callbacks
     */
    fun clearActivityLifecycleCallbacks() {
        SdkRegistry.activityLifecycleCallbacks.clear()
    }

    /**
     * Register application lifecycle callback
     */
    fun setApplicationLifecycleCallback(callback: SDKLifecycleCallbackAdapter?) {
        // Replaces any earlier callback. Passing null has the same effect as
        // clearApplicationLifecycleCallback.
        SdkRegistry.applicationLifecycleCallback = callback
    }

    /**
     * Unregister application lifecycle callback
     */
    fun clearApplicationLifecycleCallback() {
        SdkRegistry.applicationLifecycleCallback = null
    }

    /**
     * Register listener for user attribution change event
     */
    fun setOnAttributionChangedListener(listener: OnUserAttributionChangedListener) {
        // Only one listener is held, so a later call replaces the earlier one.
        SdkRegistry.attributionChangedListener = listener
    }

    fun setEnableRewarded(value: Boolean) {
        // Forwards to SDKBaseController rather than storing the flag in SdkRegistry.
        SDKBaseController.getInstance().setEnableRewarded(value)
    }

    fun getAppOpenAdsCallback(): SdkAppOpenAdsCallback? {
        return SdkRegistry.appOpenAdsCallback
    }

    fun setAppOpenAdsCallback(callback: SdkAppOpenAdsCallback) {
        SdkRegistry.appOpenAdsCallback = callback
    }
}
