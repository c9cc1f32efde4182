/*
 * Native ad load result: the loaded view, possibly null, or an error code.
 */
package com.meltato.android.sdk.listener.keep

import com.meltato.android.sdk.widgets.IkmNativeAdView

interface IKLoadNativeAdListener {
    fun onAdLoaded(adsResult: IkmNativeAdView?)
    fun onAdFailedToLoad(errorCode: Int)
}
