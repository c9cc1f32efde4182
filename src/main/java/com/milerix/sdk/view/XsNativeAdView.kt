/*
 * A FrameLayout that first shows an optional loading placeholder, then renders a Google Mobile Ads
 * native ad into either a built-in layout or a caller-supplied custom layout. Asset view IDs come
 * from XML styleable attributes in init or from applyAttributes at runtime, and -1 marks an ID as
 * unset. showNativeAd starts the load once per view instance through the owner's lifecycleScope
 * and loadNativeAd. populateNativeAdView takes a loaded NativeAd and a NativeAdLayoutHolder,
 * inflates the chosen layout, maps and fills the asset views, and registers the ad. Custom IDs
 * must be in place before populateNativeAdView runs, because it reads them at that moment.
 */
package com.milerix.sdk.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import bindings.AdViewBinding
import bindings.NativeAdLayoutHolder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.milerix.sdk.R
import com.milerix.sdk.databinding.LayoutCustomNativeAdBinding
import app.network.AdSdkInitializer
import app.network.DebugLog
import app.ads2.ViewLifecycleObserver
import app.ads2.VideoCallback
import app.ads2.loadNativeAd
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

@Keep
class XsNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @JvmField
    var binding: AdViewBinding

    @JvmField
    var currentNativeAd: NativeAd? = null

    @JvmField
    var lifecycle: Lifecycle? = null
    /**
     * Makes showNativeAd run only once per view: after the first call sets it, later calls return
     * without starting another load.
     */
    private val isShowAdCalled = AtomicBoolean(false)

    // View Attributes
    private var adCustomLayoutId: Int = -1

    /**
     * With -1 no placeholder is swapped in, so the binding root keeps whatever AdViewBinding
     * inflated.
     */
    private var adLoadingLayoutId: Int = -1

    /**
     * These IDs are read only when adCustomLayoutId is not -1; the built-in layout uses fixed R.id
     * values instead. The media ID must name a FrameLayout that contains a view with id xsMedia.
     */
    private var adMediaViewId: Int = -1 // For custom layout
    private var adHeadlineViewId: Int = -1
    private var adBodyViewId: Int = -1
    private var adCallToActionViewId: Int = -1
    private var adIconViewId: Int = -1
    private var adPriceViewId: Int = -1
    private var adStarRatingViewId: Int = -1
    private var adStoreViewId: Int = -1
    private var advertiserViewId: Int = -1

    @JvmField
    var isDestroyed: Boolean = false


    @JvmField
    val observer = ViewLifecycleObserver(this)

    init {
        // The binding is attached to this view, and its root is the container that the loading
        // placeholder replaces.
        binding = AdViewBinding.inflate(LayoutInflater.from(context), this)

        // attrs is null when the view is built from code with the one-argument constructor; then
        // nothing is read and every ID stays -1 until applyAttributes is called.
        val typedArray: TypedArray? = attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.XsNativeAdView)
        }
        typedArray?.let { ta ->
            adCustomLayoutId = ta.getResourceId(R.styleable.XsNativeAdView_adCustomLayoutId, -1)
            adLoadingLayoutId = ta.getResourceId(R.styleable.XsNativeAdView_adLoadingLayoutId, -1)
            adMediaViewId = ta.getResourceId(R.styleable.XsNativeAdView_adMediaViewId, -1)
            adHeadlineViewId = ta.getResourceId(R.styleable.XsNativeAdView_adHeadlineViewId, -1)
            adBodyViewId = ta.getResourceId(R.styleable.XsNativeAdView_adBodyViewId, -1)
            adCallToActionViewId =
                ta.getResourceId(R.styleable.XsNativeAdView_adCallToActionViewId, -1)
            adIconViewId = ta.getResourceId(R.styleable.XsNativeAdView_adIconViewId, -1)
            adPriceViewId = ta.getResourceId(R.styleable.XsNativeAdView_adPriceViewId, -1)
            adStarRatingViewId = ta.getResourceId(R.styleable.XsNativeAdView_adStarRatingViewId, -1)
            adStoreViewId = ta.getResourceId(R.styleable.XsNativeAdView_adStoreViewId, -1)
            advertiserViewId = ta.getResourceId(R.styleable.XsNativeAdView_advertiserViewId, -1)
            // The TypedArray is recycled only after every attribute above has been read from it.
            ta.recycle()
        }
        // Clears the binding root before adding the placeholder. Because it is inflated with a
        // null parent, the layout_* attributes on the placeholder's root element are not applied.
        if (adLoadingLayoutId != -1) {
            binding.root.apply {
                removeAllViews()
                addView(LayoutInflater.from(context).inflate(adLoadingLayoutId, null, false))
            }
        }
        AdSdkInitializer.initialize(this)

    }

    /**
     * If using custom layout pass his layoutId and for default layout pass `-1`.
     * Note that custom layout must include `com.google.android.gms.ads.nativead.MediaView` for media asset)
     */
    fun applyAttributes(
        @LayoutRes customLayoutId: Int,
        @LayoutRes loadingLayoutId: Int? = null,
        mediaViewId: Int,
        iconViewId: Int,
        headlineViewId: Int,
        bodyViewId: Int,
        callToActionViewId: Int,
        priceViewId: Int? = null,
        ratingViewId: Int? = null,
        storeViewId: Int? = null,
        advertiserId: Int? = null,
    ) {
        // Passing -1 selects the built-in layout in populateNativeAdView; any other value is
        // inflated as the custom layout.
        adCustomLayoutId = customLayoutId
        // A null loadingLayoutId keeps the current placeholder, including one set from XML; a
        // non-null value replaces the root's children at once.
        loadingLayoutId?.let {
            adLoadingLayoutId = loadingLayoutId
            binding.root.apply {
                removeAllViews()
                addView(LayoutInflater.from(context).inflate(adLoadingLayoutId, null, false))
            }
        }
        adMediaViewId = mediaViewId
        adHeadlineViewId = headlineViewId
        adBodyViewId = bodyViewId
        adCallToActionViewId = callToActionViewId
        adIconViewId = iconViewId
        // Each optional ID overwrites the stored value only when it is non-null, so passing null
        // keeps an ID set earlier from XML.
        priceViewId?.let { adPriceViewId = it }
        ratingViewId?.let { adStarRatingViewId = it }
        storeViewId?.let { adStoreViewId = it }
        advertiserId?.let { advertiserViewId = it }

    }


    fun showNativeAd(lifecycleOwner: LifecycleOwner, adName: String) {
        if (isShowAdCalled.get()) return
        isShowAdCalled.set(true)

        // The load runs in the owner's lifecycleScope, so it is cancelled when that owner is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            loadNativeAd(this@XsNativeAdView, lifecycleOwner, adName)
        }
    }


    /**
     * The layout is inflated fresh on every call, so calling it again discards the previous ad
     * views held by the holder.
     */
    fun populateNativeAdView(nativeAd: NativeAd, layoutParentBinding: NativeAdLayoutHolder) {
        // if custom layout isset
        val hasCustomLayout = adCustomLayoutId != -1
        val adView = if (hasCustomLayout) {
            LayoutInflater.from(context).inflate(adCustomLayoutId, null, false)
        } else {
            LayoutCustomNativeAdBinding.inflate(
                LayoutInflater.from(context), null, false
            ).root
        }

        layoutParentBinding.root.apply {
            removeAllViews()
            addView(adView)
        }

        // The holder's root is the NativeAdView. Asset views must be assigned on it before
        // setNativeAd so the ad SDK knows which views belong to which asset.
        val nativeAdView: NativeAdView = layoutParentBinding.root
        nativeAdView.apply {
            if (hasCustomLayout) {
                // In a custom layout the media view is found in two steps: first the container
                // with adMediaViewId, then the child with id xsMedia inside it.
                mediaView =
                    adView.findViewById<FrameLayout>(adMediaViewId).findViewById(R.id.xsMedia)
                headlineView = adView.findViewById(adHeadlineViewId)
                bodyView = adView.findViewById(adBodyViewId)
                callToActionView = adView.findViewById(adCallToActionViewId)
                iconView = adView.findViewById(adIconViewId)
                priceView = adView.findViewById(adPriceViewId)
                starRatingView = adView.findViewById(adStarRatingViewId)
                storeView = adView.findViewById(adStoreViewId)
                advertiserView = adView.findViewById(advertiserViewId)
            } else {
                mediaView = adView.findViewById(R.id.ad_media)
                headlineView = adView.findViewById(R.id.ad_headline)
                bodyView = adView.findViewById(R.id.ad_body)
                callToActionView = adView.findViewById(R.id.ad_call_to_action)
                iconView = adView.findViewById(R.id.ad_app_icon)
                priceView = adView.findViewById(R.id.ad_price)
                starRatingView = adView.findViewById(R.id.ad_stars)
                storeView = adView.findViewById(R.id.ad_store)
                advertiserView = adView.findViewById(R.id.ad_advertiser)
            }

            (headlineView as? TextView)?.text = nativeAd.headline ?: ""

            // When the ad has no media content, the media view is left without content.
            nativeAd.mediaContent?.let {
                mediaView?.mediaContent = it
            }

            (bodyView as? TextView)?.apply {
                // Optional text assets follow one pattern: setGoneIf receives whether the asset is
                // null, and the text falls back to an empty string.
                AdSdkInitializer.setGoneIf(this, nativeAd.body == null)
                text = nativeAd.body ?: ""
            }
            (callToActionView as? TextView)?.apply {
                AdSdkInitializer.setGoneIf(this, nativeAd.callToAction == null)
                text = nativeAd.callToAction ?: ""
            }
            iconView?.apply {
                // The icon sets its visibility directly; a null icon gives GONE and a null
                // drawable.
                visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
                (this as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            }
            (priceView as? TextView)?.apply {
                AdSdkInitializer.setGoneIf(this, nativeAd.price == null)
                text = nativeAd.price ?: ""
            }
            (storeView as? TextView)?.apply {
                AdSdkInitializer.setGoneIf(this, nativeAd.store == null)
                text = nativeAd.store ?: ""
            }
            (starRatingView as? RatingBar)?.apply {
                AdSdkInitializer.setGoneIf(this, nativeAd.starRating == null)
                // starRating is a Double and is converted to Float for the RatingBar; the rating
                // is left unchanged when it is null.
                nativeAd.starRating?.let {
                    rating = it.toFloat()
                }
            }
            (advertiserView as? TextView)?.apply {
                AdSdkInitializer.setGoneIf(this, nativeAd.advertiser == null)
                text = nativeAd.advertiser ?: ""
            }

            // Called after every asset view is assigned and filled, which is the order the ad SDK
            // requires to attach the ad to those views.
            setNativeAd(nativeAd)

            val mediaContent = nativeAd.mediaContent
            val vc = mediaContent?.videoController
            // Video lifecycle callbacks are attached only when a video controller exists and the
            // media reports video content; otherwise only a debug line is logged.
            if (vc != null && mediaContent?.hasVideoContent() == true) {
                vc.videoLifecycleCallbacks = VideoCallback()
            } else {
                DebugLog.log("Video status: Ad does not contain a video asset.")
            }
        }
    }

}
