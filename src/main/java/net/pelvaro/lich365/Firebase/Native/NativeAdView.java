/*
 * Binds an AdMob native ad into a NativeAdView that the caller supplies, using the full type-1
 * template. When the network is online, construction inflates the template into that view, shows a
 * shimmer placeholder, hides the content group and registers each template child as an asset view.
 * getNativeAd then starts an asynchronous load. Its loaded callback fills the registered asset
 * views, binds the ad, swaps the shimmer for the content group and reports success. A load
 * failure, or any exception while filling, hides the ad view and reports failure. The static
 * getters let the anonymous callbacks reach this instance's private state.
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
import net.pelvaro.lich365.View.Extension.BaseView;

public class NativeAdView extends RelativeLayout {
    private final Context mContext;
    public NativeAdView(Context context) {
        super(context);
        this.mContext = context;
    }
    /**
     * Supplied by the caller and never created here; the inflated template becomes its only child.
     */
    private com.google.android.gms.ads.nativead.NativeAdView mLayoutNativeAdView;
    private ShimmerFrameLayout mLayoutShimmerFrame;
    private LinearLayout mLayoutGroup;

    //Interface
    private NativeAdListener mNativeBannerAdListener;
    /**
     * Callbacks fire on the ad loader's callback thread after loadAd. Neither one fires when
     * getNativeAd returns early because the device is offline.
     */
    public interface NativeAdListener {
        void showedNativeAd();
        void failedNativeAd();
    }

    public NativeAdView(Context context, com.google.android.gms.ads.nativead.NativeAdView mNativeAdView) {
        super(context);
        this.mContext = context;
        this.mLayoutNativeAdView = mNativeAdView;
        initView(context);
    }
    private void initView(Context context) {

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout nativeLayoutRoot = (RelativeLayout) inflater.inflate(R.layout.admob_native_ad_type1, mLayoutNativeAdView, false);

        mLayoutShimmerFrame = nativeLayoutRoot.findViewById(R.id.sfl_admob_native_ad_type1__loading);
        mLayoutGroup = nativeLayoutRoot.findViewById(R.id.lnl_admob_native_ad_type1__container);

        // When offline, nothing is inflated into the ad view and no asset view is registered. If
        // getNativeAd later runs while online, requireNonNull in the loaded callback throws, and
        // the catch block reports failedNativeAd.
        if (NetworkUtils.isNetworkOnline(mContext)) {

                mLayoutShimmerFrame.setVisibility(View.VISIBLE);
                mLayoutShimmerFrame.startShimmer();

                mLayoutGroup.setVisibility(GONE);

                // Clears any earlier template, so constructing twice over the same NativeAdView
                // does not stack two copies.
                mLayoutNativeAdView.removeAllViews();

                mLayoutNativeAdView.addView(nativeLayoutRoot);

                ImageView nativeAdImageIconView = nativeLayoutRoot.findViewById(R.id.admob_native_ad_type1__ad_icon);
                TextView nativeAdHeadlineView = nativeLayoutRoot.findViewById(R.id.admob_native_ad_type1__title);
                TextView nativeAdAdvertiserView = nativeLayoutRoot.findViewById(R.id.admob_native_ad_type1__advertiser);
                RatingBar nativeAdStarRatingView = nativeLayoutRoot.findViewById(R.id.admob_native_ad_type1__ad_stars);
                MediaView nativeAdImageView = nativeLayoutRoot.findViewById(R.id.admob_native_ad_type1__ad_media);
                TextView nativeAdStoreView = nativeLayoutRoot.findViewById(R.id.admob_native_ad_type1__ad_store);
                TextView nativeAdBodyView = nativeLayoutRoot.findViewById(R.id.admob_native_ad_type1__ad_body);
                Button nativeAdCallToActionView = nativeLayoutRoot.findViewById(R.id.admob_native_ad_type1__ad_call_to_action);
                TextView nativeAdPriceView = nativeLayoutRoot.findViewById(R.id.admob_native_ad_type1__ad_price);

                mLayoutNativeAdView.setMediaView(nativeAdImageView);
                mLayoutNativeAdView.setHeadlineView(nativeAdHeadlineView);
                mLayoutNativeAdView.setBodyView(nativeAdBodyView);
                mLayoutNativeAdView.setCallToActionView(nativeAdCallToActionView);
                mLayoutNativeAdView.setIconView(nativeAdImageIconView);
                mLayoutNativeAdView.setPriceView(nativeAdPriceView);
                mLayoutNativeAdView.setStarRatingView(nativeAdStarRatingView);
                mLayoutNativeAdView.setStoreView(nativeAdStoreView);
                mLayoutNativeAdView.setAdvertiserView(nativeAdAdvertiserView);
        }
    }

    /**
     * The listener is stored before the network check, so an offline call replaces the old
     * listener but never invokes it.
     */
    public void getNativeAd(NativeAdListener listener) {
        this.mNativeBannerAdListener = listener;

        if (!NetworkUtils.isNetworkOnline(mContext)) {
            return;
        }

        AdLoader nativeAdLoader = new AdLoader.Builder(mContext, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // Any exception in this block lands in the catch below, including a
                        // NullPointerException from an unregistered asset view or a
                        // ClassCastException from a template child of another type.
                        try {
                            ((TextView) Objects.requireNonNull(getLayoutNativeAdView(NativeAdView.this).getHeadlineView())).setText(nativeAd.getHeadline());
                            ((TextView) Objects.requireNonNull(getLayoutNativeAdView(NativeAdView.this).getBodyView())).setText(nativeAd.getBody());
                            ((Button) Objects.requireNonNull(getLayoutNativeAdView(NativeAdView.this).getCallToActionView())).setText(nativeAd.getCallToAction());

                            // A missing icon, price or star rating becomes INVISIBLE, which keeps
                            // its space in the layout. A missing store or advertiser becomes GONE,
                            // which collapses it.
                            NativeAd.Image icon = nativeAd.getIcon();
                            if (icon == null) {
                                Objects.requireNonNull(getLayoutNativeAdView(NativeAdView.this).getIconView()).setVisibility(View.INVISIBLE);
                            } else {
                                ((ImageView) Objects.requireNonNull(getLayoutNativeAdView(NativeAdView.this).getIconView())).setImageDrawable(icon.getDrawable());
                                getLayoutNativeAdView(NativeAdView.this).getIconView().setVisibility(View.VISIBLE);
                            }

                            if (nativeAd.getPrice() == null) {
                                Objects.requireNonNull(getLayoutNativeAdView(NativeAdView.this).getPriceView()).setVisibility(View.INVISIBLE);
                            } else {
                                Objects.requireNonNull(getLayoutNativeAdView(NativeAdView.this).getPriceView()).setVisibility(View.VISIBLE);
                                ((TextView) getLayoutNativeAdView(NativeAdView.this).getPriceView()).setText(nativeAd.getPrice());
                            }

                            if (nativeAd.getStore() == null) {
                                Objects.requireNonNull(getLayoutNativeAdView(NativeAdView.this).getStoreView()).setVisibility(View.GONE);
                            } else {
                                Objects.requireNonNull(getLayoutNativeAdView(NativeAdView.this).getStoreView()).setVisibility(View.VISIBLE);
                                ((TextView) getLayoutNativeAdView(NativeAdView.this).getStoreView()).setText(nativeAd.getStore());
                            }

                            if (nativeAd.getStarRating() == null) {
                                Objects.requireNonNull(getLayoutNativeAdView(NativeAdView.this).getStarRatingView()).setVisibility(View.INVISIBLE);
                            } else {
                                ((RatingBar) Objects.requireNonNull(getLayoutNativeAdView(NativeAdView.this).getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
                                getLayoutNativeAdView(NativeAdView.this).getStarRatingView().setVisibility(View.VISIBLE);
                            }

                            if (nativeAd.getAdvertiser() == null) {
                                Objects.requireNonNull(getLayoutNativeAdView(NativeAdView.this).getAdvertiserView()).setVisibility(View.GONE);
                            } else {
                                ((TextView) Objects.requireNonNull(getLayoutNativeAdView(NativeAdView.this).getAdvertiserView())).setText(nativeAd.getAdvertiser());
                                getLayoutNativeAdView(NativeAdView.this).getAdvertiserView().setVisibility(View.VISIBLE);
                            }

                            // Called only after every asset view holds its text or image.
                            getLayoutNativeAdView(NativeAdView.this).setNativeAd(nativeAd);

                            // Stops the placeholder animation before hiding it, so the shimmer
                            // stops once the real content is shown.
                            getLayoutShimmerFrame(NativeAdView.this).stopShimmer();
                            getLayoutShimmerFrame(NativeAdView.this).setVisibility(GONE);

                            // The content group was set GONE in initView; here it is handed to
                            // BaseView.openViewGroup with a 200-millisecond argument.
                            BaseView.openViewGroup(getLayoutGroup(NativeAdView.this), 200L);
                            if (getNativeBannerAdListener(NativeAdView.this) != null) getNativeBannerAdListener(NativeAdView.this).showedNativeAd();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On failure, the whole ad view is hidden, so no half-filled template
                            // stays on screen.
                            getLayoutNativeAdView(NativeAdView.this).setVisibility(GONE);
                            if (getNativeBannerAdListener(NativeAdView.this) != null) getNativeBannerAdListener(NativeAdView.this).failedNativeAd();
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Mirrors the exception path: hide the ad view, then notify the listener
                        // if it is set.
                        super.onAdFailedToLoad(loadAdError);
                        getLayoutNativeAdView(NativeAdView.this).setVisibility(GONE);
                        if (getNativeBannerAdListener(NativeAdView.this) != null) getNativeBannerAdListener(NativeAdView.this).failedNativeAd();
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setRequestMultipleImages(false)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build())
                .build();

        // Returns at once; one of the two callbacks above fires later.
        nativeAdLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static accessors that take the instance. The callbacks call them with NativeAdView.this.
     */
    public static com.google.android.gms.ads.nativead.NativeAdView getLayoutNativeAdView(NativeAdView nativeAdView) {
        return nativeAdView.mLayoutNativeAdView;
    }

    public static NativeAdListener getNativeBannerAdListener(NativeAdView nativeAdView) {
        return nativeAdView.mNativeBannerAdListener;
    }

    public static ShimmerFrameLayout getLayoutShimmerFrame(NativeAdView nativeAdView) {
        return nativeAdView.mLayoutShimmerFrame;
    }

    public static LinearLayout getLayoutGroup(NativeAdView nativeAdView) {
        return nativeAdView.mLayoutGroup;
    }

}
