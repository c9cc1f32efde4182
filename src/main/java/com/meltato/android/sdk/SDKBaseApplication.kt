/*
 * Abstract application base that stores the running instance in a companion field during onCreate,
 * so static callers can reach it and its application context. It then logs a version line and
 * initializes SdkRegistry with the application context. Subclasses must supply IAP product data,
 * reward ads are reported as off, and the deprecated setters only forward to IkmSdkController.
 */
package com.meltato.android.sdk

import android.content.Context
import com.meltato.android.sdk.listener.keep.SDKIAPProductIDProvider
import com.google.sdk_bmik.CoreApplication
import com.google.sdk_bmik.SdkLogger
import com.google.sdk_bmik.SdkRegistry

abstract class SDKBaseApplication : CoreApplication() {

    companion object {
        private var instance: SDKBaseApplication? = null

        @Synchronized
        fun getInstance(): SDKBaseApplication? {
            return instance
        }

        /**
         * Returns null before onCreate has stored the instance, and also when reading the
         * application context throws.
         */
        fun context(): Context? {
            return try {
                getInstance()?.applicationContext
            } catch (e: Exception) {
                null
            }
        }
    }

    val context: Context?
        get() = this.applicationContext

    abstract override fun configIAPData(): SDKIAPProductIDProvider

    override fun onCreate() {
        // Stored before super.onCreate so that any lookup made while the parent's onCreate runs
        // already finds this instance.
        instance = this
        super.onCreate()
        SdkLogger.log("ikm_sdk SDK version: 2.6.425")
        SdkRegistry.initialize(applicationContext)
    }

    @Deprecated(
        "Please use IkmSdkController.addActivityEnableShowResumeAd",
        ReplaceWith("IkmSdkController.addActivityEnableShowResumeAd(*activity)")
    )
    fun addActivityEnableShowResumeAd(vararg activity: Class<*>) {
        IkmSdkController.addActivityEnableShowResumeAd(*activity)
    }

    @Deprecated(
        "Please use IkmSdkController.setEnableShowResumeAds",
        ReplaceWith("IkmSdkController.setEnableShowResumeAds(enable)")
    )
    fun setEnableShowResumeAds(enable: Boolean) {
        IkmSdkController.setEnableShowResumeAds(enable)
    }

    override fun enableRewardAd(): Boolean {
        return false
    }

    @Deprecated(
        "Please use IkmSdkController.setEnableShowLoadingResumeAds",
        ReplaceWith("IkmSdkController.setEnableShowLoadingResumeAds(value)")
    )
    fun setEnableShowLoadingResumeAds(value: Boolean) {
        IkmSdkController.setEnableShowLoadingResumeAds(value)
    }
}
