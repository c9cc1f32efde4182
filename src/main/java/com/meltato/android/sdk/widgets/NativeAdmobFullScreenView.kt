/*
 * Inflates a full-screen native ad layout into this FrameLayout, fills it from a Google Mobile Ads
 * NativeAd, reports paid-impression revenue to Adjust and the SDK's tracking controller, and
 * exposes the ad's video controller. The constructor calls initViews, which inflates the layout
 * and finds the NativeAdView inside it. setupAdsView then binds the ad, but only if that lookup
 * succeeded. The styling setters also look up views in the inflated layout, so they work before or
 * after an ad is bound.
 */
package com.meltato.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.R
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdmobFullScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set once by initViews. If the layout has no view with this ID it stays null, and
     * setupAdsView does nothing.
     */
    private var mNativeAdView: NativeAdView? = null
    private var mView: View? = null
    /**
     * Stays null until setupAdsView binds an ad that has media content.
     */
    private var mVideoController: VideoController? = null

    init {
        initViews(context)
    }

    private fun defaultUnifiedNativeAdView(
        nativeAd: NativeAd,
        adUnitId: String
    ) {
        // Report paid events to Adjust and the SDK's own tracking
        nativeAd.setOnPaidEventListener { adValue ->
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            // AdMob reports revenue in micros, so dividing by one million gives currency units.
            // For example, 1500 micros becomes 0.0015.
            adjustAdRevenue.setRevenue(adValue.valueMicros.toDouble() / 1000000, adValue.currencyCode)
            SDKTrackingController.instance.trackingCustomPaidAd(
                AdsPlatformName.AD_MOB,
                "Admob",
                adValue.valueMicros.toDouble() / 1000000,
                adValue.currencyCode,
                adUnitId,
                nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.NATIVE,
                "Native"
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
        }
        // Each asset view is registered with the NativeAdView before setNativeAd runs at the end,
        // so the ad SDK knows which views show which assets.
        mNativeAdView?.mediaView = mView?.findViewById(R.id.nativeFullScreen_media)
        mNativeAdView?.headlineView = mView?.findViewById(R.id.nativeFullScreen_headline)
        mNativeAdView?.bodyView = mView?.findViewById(R.id.nativeFullScreen_body)
        mNativeAdView?.callToActionView = mView?.findViewById(R.id.nativeFullScreen_call_to_action)
        mNativeAdView?.iconView = mView?.findViewById(R.id.nativeFullScreen_app_icon)
        mNativeAdView?.priceView = mView?.findViewById(R.id.nativeFullScreen_price)
        mNativeAdView?.starRatingView = mView?.findViewById(R.id.nativeFullScreen_stars)
        mNativeAdView?.storeView = mView?.findViewById(R.id.nativeFullScreen_store)

        (mNativeAdView?.headlineView as? TextView)?.text = nativeAd.headline

        // Each optional asset follows the same pattern. When it is null, its view is set to GONE
        // so it takes no space. When present, the view is set back to VISIBLE in case an earlier
        // setupAdsView call hid it.
        if (nativeAd.body == null) {
            mNativeAdView?.bodyView?.visibility = GONE
        } else {
            mNativeAdView?.bodyView?.visibility = VISIBLE
            (mNativeAdView?.bodyView as? TextView)?.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            mNativeAdView?.callToActionView?.visibility = GONE
        } else {
            mNativeAdView?.callToActionView?.visibility = VISIBLE
            (mNativeAdView?.callToActionView as? TextView)?.text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            mNativeAdView?.iconView?.visibility = GONE
        } else {
            (mNativeAdView?.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
            mNativeAdView?.iconView?.visibility = VISIBLE
        }

        if (nativeAd.price == null) {
            mNativeAdView?.priceView?.visibility = GONE
        } else {
            mNativeAdView?.priceView?.visibility = VISIBLE
            (mNativeAdView?.priceView as? TextView)?.text = nativeAd.price
        }

        if (nativeAd.store == null) {
            mNativeAdView?.storeView?.visibility = GONE
        } else {
            mNativeAdView?.storeView?.visibility = VISIBLE
            (mNativeAdView?.storeView as? TextView)?.text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            mNativeAdView?.starRatingView?.visibility = GONE
        } else {
            (mNativeAdView?.starRatingView as? RatingBar)?.rating =
                nativeAd.starRating?.toFloat() ?: 5f
            mNativeAdView?.starRatingView?.visibility = VISIBLE
        }

        if (nativeAd.advertiser == null) {
            mNativeAdView?.advertiserView?.visibility = GONE
        } else {
            (mNativeAdView?.advertiserView as? TextView)?.text = nativeAd.advertiser
            mNativeAdView?.advertiserView?.visibility = GONE
        }

        // This is called after all asset views are registered and filled, so the ad is attached to
        // a fully populated view.
        mNativeAdView?.setNativeAd(nativeAd)

        // The call-to-action view is used as the click-confirming view only when the layout
        // provides one.
        if (mNativeAdView?.callToActionView != null) {
            mNativeAdView?.apply {
                setClickConfirmingView(callToActionView)
            }
        }

        // This is null when the ad has no media content. Callers read it through
        // adVideoController.
        this.mVideoController = nativeAd.mediaContent?.videoController
    }

    private fun initViews(context: Context) {
        mView =
            LayoutInflater.from(context).inflate(R.layout.ad_mob_native_full_screen, this, true)
        mNativeAdView = mView?.findViewById(R.id.nativeFullScreenAdView)
    }

    /**
     * Returns null until setupAdsView has bound an ad with media content.
     */
    val adVideoController: VideoController?
        get() = mVideoController

    /**
     * runCatching swallows any failure, such as an unknown drawable resource ID, and the call does
     * nothing if the button view is not in the layout. The same holds for the two color setters
     * below.
     */
    fun setActionButtonBackground(@DrawableRes backgroundDrawableRes: Int) {
        val ctx = context ?: return
        runCatching {
            mView?.findViewById<TextView>(R.id.nativeFullScreen_call_to_action)?.let {
                it.background = ContextCompat.getDrawable(ctx, backgroundDrawableRes)
            }
        }
    }

    fun setActionButtonTextColor(@ColorRes colorText: Int) {
        val ctx = context ?: return
        runCatching {
            mView?.findViewById<TextView>(R.id.nativeFullScreen_call_to_action)?.apply {
                setTextColor(ContextCompat.getColor(ctx, colorText))
            }
        }
    }

    /**
     * Colors only the headline view; the body, price and store text keep their layout colors.
     */
    fun setTitleTextColor(@ColorRes colorText: Int) {
        val ctx = context ?: return
        runCatching {
            mView?.findViewById<TextView>(R.id.nativeFullScreen_headline)?.apply {
                setTextColor(ContextCompat.getColor(ctx, colorText))
            }
        }
    }

    /**
     * If initViews found no NativeAdView, the whole call is skipped, including the paid-event
     * listener, so no revenue is reported for this ad.
     */
    fun setupAdsView(nativeAd: NativeAd, adUnitId: String) {
        if (mNativeAdView != null) {
            defaultUnifiedNativeAdView(nativeAd, adUnitId)
        }
    }
}
