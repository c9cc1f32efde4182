/*
 * Wraps a Google Mobile Ads NativeAdView supplied by the caller. The two-argument constructor
 * inflates a layout into it, shows a shimmer placeholder and registers each child as an asset
 * view, but only when the network check passes. getNativeAd then builds an AdLoader whose success
 * callback fills those asset views, hides the shimmer and reveals the content group. A load
 * failure, or any exception while binding, hides the whole ad view instead. Each outcome reaches
 * the caller through NativeAdListener as showed, failed or offline.
 */
package net.pelvaro.lich365.Firebase.Native;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Objects;

import net.pelvaro.lich365.Firebase.Config.NetworkUtils;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Extension.BaseView;

public class NativeNormalAdView extends RelativeLayout {

    /**
     * Kept so the network checks in initView and getNativeAd, and the AdLoader, can use the
     * context after construction.
     */
    private final Context mContext;
    /**
     * Set only by the two-argument constructor, and every later step reads from it. It holds the
     * inflated layout and the registered asset views, and onNativeAdLoaded reads those views back
     * through its getters.
     */
    private com.google.android.gms.ads.nativead.NativeAdView mLayoutNativeAdView;
    private LinearLayout mLayoutGroup;
    private ShimmerFrameLayout mLayoutShimmerFrame;
    /**
     * Assigned on each getNativeAd call, so only the most recent listener receives outcomes.
     */
    private NativeAdListener mNativeBannerAdListener;
    /**
     * The ad currently bound; onNativeAdLoaded destroys it before storing a replacement.
     */
    private NativeAd mNativeAd;
    public NativeNormalAdView(Context context) {
        super(context);
        mContext = context;
    }

    public NativeNormalAdView(Context context, com.google.android.gms.ads.nativead.NativeAdView nativeAdView) {
        super(context);
        mContext = context;
        mLayoutNativeAdView = nativeAdView;
        initView(context);
    }

    private void initView(Context context) {
        // The ad view is passed as the parent only for layout parameters; with attachToRoot false,
        // nothing is attached until the online branch adds it.
        RelativeLayout layoutGroup = (RelativeLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_native_ad_type1, this.mLayoutNativeAdView, false);
        mLayoutShimmerFrame = (ShimmerFrameLayout) layoutGroup.findViewById(R.id.sfl_admob_native_ad_type1__loading);
        mLayoutGroup = (LinearLayout) layoutGroup.findViewById(R.id.lnl_admob_native_ad_type1__container);

        // When offline, nothing is added and no asset views are registered. If getNativeAd later
        // finds the network online, the requireNonNull calls in onNativeAdLoaded throw and the
        // catch reports failure.
        if (NetworkUtils.isNetworkOnline(mContext)) {
            mLayoutShimmerFrame.setVisibility(View.VISIBLE);
            mLayoutShimmerFrame.startShimmer();
            // The content stays hidden while the shimmer stands in; onNativeAdLoaded swaps the two
            // once an ad binds.
            mLayoutGroup.setVisibility(View.GONE);
            mLayoutNativeAdView.addView(layoutGroup);
            ImageView imvIcon = (ImageView) layoutGroup.findViewById(R.id.admob_native_ad_type1__ad_icon);
            TextView tvTitle = (TextView) layoutGroup.findViewById(R.id.admob_native_ad_type1__title);
            TextView tvAdvertiser = (TextView) layoutGroup.findViewById(R.id.admob_native_ad_type1__advertiser);
            RatingBar ratingBar = (RatingBar) layoutGroup.findViewById(R.id.admob_native_ad_type1__ad_stars);
            MediaView mediaView = (MediaView) layoutGroup.findViewById(R.id.admob_native_ad_type1__ad_media);
            TextView tvStore = (TextView) layoutGroup.findViewById(R.id.admob_native_ad_type1__ad_store);
            TextView tvBody = (TextView) layoutGroup.findViewById(R.id.admob_native_ad_type1__ad_body);
            Button buttonCallToAction = (Button) layoutGroup.findViewById(R.id.admob_native_ad_type1__ad_call_to_action);
            TextView tvPrice = (TextView) layoutGroup.findViewById(R.id.admob_native_ad_type1__ad_price);
            // These registrations are what onNativeAdLoaded fetches back with getHeadlineView and
            // the other getters, so each call here must pair with a matching getter there.
            mLayoutNativeAdView.setMediaView(mediaView);
            mLayoutNativeAdView.setHeadlineView(tvTitle);
            mLayoutNativeAdView.setBodyView(tvBody);
            mLayoutNativeAdView.setCallToActionView(buttonCallToAction);
            mLayoutNativeAdView.setIconView(imvIcon);
            mLayoutNativeAdView.setPriceView(tvPrice);
            mLayoutNativeAdView.setStarRatingView(ratingBar);
            mLayoutNativeAdView.setStoreView(tvStore);
            mLayoutNativeAdView.setAdvertiserView(tvAdvertiser);
        }
    }

    /**
     * Binds a loaded ad into the registered views, then swaps the shimmer for the content and
     * notifies the listener.
     */
    private void onNativeAdLoaded(NativeAd nativeAd) {
        // Releases the earlier ad so that only the newest one stays held when a load repeats.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        mNativeAd = nativeAd;
        try {
            ((TextView) Objects.requireNonNull(mLayoutNativeAdView.getHeadlineView())).setText(nativeAd.getHeadline());
            ((TextView) Objects.requireNonNull(mLayoutNativeAdView.getBodyView())).setText(nativeAd.getBody());
            ((Button) Objects.requireNonNull(mLayoutNativeAdView.getCallToActionView())).setText(nativeAd.getCallToAction());
            // Each optional asset decides its own visibility. Icon, price and star rating turn
            // INVISIBLE and keep their space, while store and advertiser turn GONE and collapse.
            NativeAd.Image imageIcon = nativeAd.getIcon();
            if (imageIcon == null) {
                Objects.requireNonNull(mLayoutNativeAdView.getIconView()).setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) Objects.requireNonNull(mLayoutNativeAdView.getIconView())).setImageDrawable(imageIcon.getDrawable());
                mLayoutNativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                Objects.requireNonNull(mLayoutNativeAdView.getPriceView()).setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(mLayoutNativeAdView.getPriceView()).setVisibility(View.VISIBLE);
                ((TextView) mLayoutNativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                Objects.requireNonNull(mLayoutNativeAdView.getStoreView()).setVisibility(View.GONE);
            } else {
                Objects.requireNonNull(mLayoutNativeAdView.getStoreView()).setVisibility(View.VISIBLE);
                ((TextView) mLayoutNativeAdView.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                Objects.requireNonNull(mLayoutNativeAdView.getStarRatingView()).setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) Objects.requireNonNull(mLayoutNativeAdView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
                mLayoutNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                Objects.requireNonNull(mLayoutNativeAdView.getAdvertiserView()).setVisibility(View.GONE);
            } else {
                ((TextView) Objects.requireNonNull(mLayoutNativeAdView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
                mLayoutNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // Called after the texts and images are filled, so the ad object is attached to views
            // that already show its assets.
            mLayoutNativeAdView.setNativeAd(nativeAd);
            mLayoutShimmerFrame.stopShimmer();
            mLayoutShimmerFrame.setVisibility(View.GONE);
            // The content group is revealed only after the shimmer is stopped and hidden, so the
            // two never show together.
            BaseView.openViewGroup(mLayoutGroup, 300L);
            if (mNativeBannerAdListener != null) {
                mNativeBannerAdListener.showedNativeAd();
            }
        } catch (Exception e) {
            // Any exception while binding lands here, for example from requireNonNull on an
            // unregistered view. It hides the whole ad view, and the listener hears failedNativeAd
            // rather than showedNativeAd.
            e.printStackTrace();
            mLayoutNativeAdView.setVisibility(GONE);
            if (mNativeBannerAdListener != null) {
                mNativeBannerAdListener.failedNativeAd();
            }
        }
    }

    /**
     * Stores the listener, then either starts an asynchronous load or reports offline at once. The
     * result arrives later through onNativeAdLoaded or onAdFailedToLoad.
     */
    public void getNativeAd(NativeAdListener adListener) {
        mNativeBannerAdListener = adListener;
        if (NetworkUtils.isNetworkOnline(mContext)) {
            // The ad unit id comes from BaseActivity.getchitietlichngay_native(), and each
            // delivered ad is routed to onNativeAdLoaded.
            AdLoader adLoader = new AdLoader.Builder(mContext, BaseActivity.getchitietlichngay_native()).forNativeAd(nativeAd -> onNativeAdLoaded(nativeAd))
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // A failed load hides the whole ad view, shimmer included, so no
                            // placeholder is left on screen.
                            mLayoutNativeAdView.setVisibility(GONE);
                            if (mNativeBannerAdListener != null) {
                                mNativeBannerAdListener.failedNativeAd();
                            }
                        }
                    }).withNativeAdOptions(new NativeAdOptions.Builder().setRequestMultipleImages(false).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            // When offline no loader is built, and offlineNativeAd is called synchronously before
            // getNativeAd returns.
            if (this.mNativeBannerAdListener != null) {
                this.mNativeBannerAdListener.offlineNativeAd();
            }
        }
    }


    /**
     * Exactly one of these three is called for each getNativeAd request that reaches a result.
     */
    public interface NativeAdListener {
        void showedNativeAd();

        void failedNativeAd();

        void offlineNativeAd();
    }
}
