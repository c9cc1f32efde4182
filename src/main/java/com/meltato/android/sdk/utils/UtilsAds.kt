/*
 * A deprecated facade whose every function forwards to the function of the same name on
 * IkmSdkUtils and returns its result unchanged. It holds no state. The @JvmStatic marks let Java
 * callers use it as a static class. checkHasLoadAds, checkHasShowAds and isConnectionAvailable
 * accept a context but drop it, since their IkmSdkUtils counterparts take no arguments.
 */
package com.meltato.android.sdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep

import com.meltato.android.sdk.model.dto.SDKNetworkType
import com.meltato.android.sdk.model.dto.SdkIapPackageDto

import java.util.ArrayList
import java.util.Date

import kotlin.ReplaceWith
import kotlin.jvm.JvmStatic

/**
 * The ReplaceWith hint lets the IDE rewrite call sites to IkmSdkUtils automatically.
 */
@Deprecated(
    message = "Please change to new Class IkmSdkUtils",
    replaceWith = ReplaceWith("IkmSdkUtils")
)
object UtilsAds {
    /**
     * The context parameter is kept only for signature compatibility and is never passed on.
     */
    @JvmStatic
    fun checkHasLoadAds(context: Context?) =
        IkmSdkUtils.checkHasLoadAds()

    @JvmStatic
    fun checkHasShowAds(context: Context?): Boolean = IkmSdkUtils.checkHasShowAds()

    @JvmStatic
    fun decodeJson(base64: String): String {
        return IkmSdkUtils.decodeJson(base64)
    }

    @JvmStatic
    @Keep
    fun getBasePreferences(): SharedPreferences? {
        return IkmSdkUtils.getBasePreferences()
    }

    @JvmStatic
    fun getIapPackage(): ArrayList<SdkIapPackageDto> = IkmSdkUtils.getIapPackage()

    @JvmStatic
    fun isConnectionAvailable(context: Context?): Boolean =
        IkmSdkUtils.isConnectionAvailable()

    @JvmStatic
    fun isDisablePremium(): Boolean = IkmSdkUtils.isDisablePremium()

    @JvmStatic
    fun isDisableShowFirstAds(): Boolean = IkmSdkUtils.isDisableShowFirstAds()

    @JvmStatic
    @SuppressLint("MissingPermission")
    fun isInternetAvailable(context: Context?): SDKNetworkType =
        IkmSdkUtils.isInternetAvailable(context)

    @JvmStatic
    fun isNetworkFast(context: Context?): Boolean =
        IkmSdkUtils.isNetworkFast(context)

    @JvmStatic
    fun isProductIAP(product: SdkIapPackageDto): Boolean =
        IkmSdkUtils.isProductIAP(product)

    /**
     * This overload takes a list of packages and forwards to the list variant of
     * IkmSdkUtils.isProductIAP.
     */
    @JvmStatic
    fun isProductIAP(product: List<SdkIapPackageDto>): Boolean =
        IkmSdkUtils.isProductIAP(product)

    @JvmStatic
    fun isUserIAPAvailable(): Boolean = IkmSdkUtils.isUserIAPAvailable()

    @JvmStatic
    fun openBrowser(context: Context?, url: String?) =
        IkmSdkUtils.openBrowser(context, url)

    @JvmStatic
    fun openStore(context: Context?, packageName: String?) =
        IkmSdkUtils.openStore(context, packageName)

    @JvmStatic
    fun stringToDate(date: String): Date = IkmSdkUtils.stringToDate(date)
}
