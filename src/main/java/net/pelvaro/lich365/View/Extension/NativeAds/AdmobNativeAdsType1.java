/*
 * Wraps an AdMob native ad in a NativeAdView host supplied by the caller. Construction inflates a
 * layout into the host and registers its asset views, and loadAd later requests an ad and fills
 * those views. Both steps run the same gate: a network connection, a user not flagged as no-ads,
 * and RemoteConfigApp.isShowAds for the key, type and position. While the ad loads, a shimmer
 * placeholder shows and the content container stays hidden. On success the shimmer gives way to
 * the container, on failure the whole host is hidden, and the caller learns the result only
 * through the listener passed to loadAd.
 */
package net.pelvaro.lich365.View.Extension.NativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.RemoteConfigApp;

public class AdmobNativeAdsType1 extends RelativeLayout {
    /**
     * Reports the outcome of loadAd: OnAdLoaded after the views are filled and shown, OnAdError
     * when the load fails or binding throws.
     */
    public interface AdmobNativeAdsType1Listener {
        void OnAdLoaded();

        void OnAdError();
    }

    /**
     * Passed unchanged to InterstitialAdView.loadAdmobNativeAd as the ad identifier; keyAds,
     * typeRemote and positionRemote also feed the RemoteConfigApp gate in both initView and
     * loadAd.
     */
    private String idAds = "";
    private String keyAds = "";
    private String typeRemote = "";
    private int positionRemote = 0;
    private AdmobNativeAdsType1Listener mNativeAdsType1Listener;
    private Context mContext;
    /**
     * Host view owned by the caller; initView replaces its children, and it is hidden on any load
     * or binding failure. It stays null when the second constructor is used.
     */
    private NativeAdView mNativeAdLayout;
    private LinearLayout lnl_admob_native_ad_type1__container;
    private ShimmerFrameLayout sfl_admob_native_ad_type1__loading;

    /**
     * Only this constructor builds the layout, so only instances created with it can ever show an
     * ad.
     */
    public AdmobNativeAdsType1(Context context, String idAds, String keyAds, String typeRemote, int positionRemote, NativeAdView mNativeAdLayout) {
        super(context);
        this.mContext = context;
        this.idAds = idAds;
        this.keyAds = keyAds;
        this.typeRemote = typeRemote;
        this.positionRemote = positionRemote;
        this.mNativeAdLayout = mNativeAdLayout;
        initView(context);
    }

    /**
     * Skips initView and leaves the host null, so a later loadAd returns without loading and
     * without calling either callback.
     */
    public AdmobNativeAdsType1(Context context, String idAds, String keyAds, String typeRemote, int positionRemote) {
        super(context);
        this.mContext = context;
        this.idAds = idAds;
        this.keyAds = keyAds;
        this.typeRemote = typeRemote;
        this.positionRemote = positionRemote;
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to false, the host only supplies layout params here; the view is
        // added explicitly below, and only after the gate passes.
        RelativeLayout adView = (RelativeLayout) inflater.inflate(R.layout.admob_native_ad_type1, mNativeAdLayout, false);
        sfl_admob_native_ad_type1__loading = adView.findViewById(R.id.sfl_admob_native_ad_type1__loading);
        lnl_admob_native_ad_type1__container = adView.findViewById(R.id.lnl_admob_native_ad_type1__container);
        // When this gate fails, the host keeps its previous children and no asset view is
        // registered with it.
        if (NetworkUtils.checkInternetConnecting(mContext) && !InterstitialAdView.getInstance().isNoAdsUser(mContext) && RemoteConfigApp.getInstance().isShowAds(keyAds, typeRemote, positionRemote)) {
            sfl_admob_native_ad_type1__loading.setVisibility(View.VISIBLE);
            sfl_admob_native_ad_type1__loading.startShimmer();
            // The container stays hidden until onNativeAdLoaded reveals it through openAds.
            lnl_admob_native_ad_type1__container.setVisibility(View.GONE);
            // Clears whatever the host held before, so building twice on the same host still
            // leaves a single ad layout in it.
            mNativeAdLayout.removeAllViews();
            mNativeAdLayout.addView(adView);
            ImageView mAdIcon = adView.findViewById(R.id.admob_native_ad_type1__ad_icon);
            TextView mAdHeadline = adView.findViewById(R.id.admob_native_ad_type1__title);
            TextView mAdAdvertiser = adView.findViewById(R.id.admob_native_ad_type1__advertiser);
            RatingBar mAdStarRatingView = adView.findViewById(R.id.admob_native_ad_type1__ad_stars);
            MediaView mAdMedia = adView.findViewById(R.id.admob_native_ad_type1__ad_media);
            TextView mAdStoreTextView = adView.findViewById(R.id.admob_native_ad_type1__ad_store);
            TextView mAdBodyTextView = adView.findViewById(R.id.admob_native_ad_type1__ad_body);
            Button mAdCallToActionButton = adView.findViewById(R.id.admob_native_ad_type1__ad_call_to_action);
            TextView mAdPriceTextView = adView.findViewById(R.id.admob_native_ad_type1__ad_price);
            // Registering the asset views lets the NativeAdView getters return them during binding
            // in loadAd, and lets the SDK attribute clicks and impressions to them once
            // setNativeAd is called.
            mNativeAdLayout.setMediaView(mAdMedia);
            mNativeAdLayout.setHeadlineView(mAdHeadline);
            mNativeAdLayout.setBodyView(mAdBodyTextView);
            mNativeAdLayout.setCallToActionView(mAdCallToActionButton);
            mNativeAdLayout.setIconView(mAdIcon);
            mNativeAdLayout.setPriceView(mAdPriceTextView);
            mNativeAdLayout.setStarRatingView(mAdStarRatingView);
            mNativeAdLayout.setStoreView(mAdStoreTextView);
            mNativeAdLayout.setAdvertiserView(mAdAdvertiser);

        }
    }

    /**
     * Re-checks the gate, since connectivity or the no-ads state can change after construction.
     * When it fails, or when no host view was given, neither OnAdLoaded nor OnAdError is called.
     */
    public void loadAd(AdmobNativeAdsType1Listener mNativeAdsType1Listener) {
        // Stored before the gate check, and the callbacks read the field rather than the
        // parameter, so a second loadAd call replaces the listener for any request still in
        // flight.
        this.mNativeAdsType1Listener = mNativeAdsType1Listener;
        if (mNativeAdLayout != null && NetworkUtils.checkInternetConnecting(mContext) && !InterstitialAdView.getInstance().isNoAdsUser(mContext) && RemoteConfigApp.getInstance().isShowAds(keyAds, typeRemote, positionRemote)) {
            InterstitialAdView.getInstance().loadAdmobNativeAd(mContext, idAds, keyAds, typeRemote, positionRemote, new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // The casts assume the registered views are a TextView, a TextView and a
                    // Button. Any exception in this block, including a null view when initView
                    // skipped registration, is caught below and reported as OnAdError.
                    try {
                        ((TextView) mNativeAdLayout.getHeadlineView()).setText(nativeAd.getHeadline());
                        ((TextView) mNativeAdLayout.getBodyView()).setText(nativeAd.getBody());
                        ((Button) mNativeAdLayout.getCallToActionView()).setText(nativeAd.getCallToAction());

                        // If there is no icon image, hide the icon view.
                        NativeAd.Image icon = nativeAd.getIcon();
                        if (icon == null) {
                            // INVISIBLE keeps the view's space in the layout, while the GONE used
                            // below for store and advertiser removes that space.
                            mNativeAdLayout.getIconView().setVisibility(View.INVISIBLE);
                        } else {
                            View iconView = mNativeAdLayout.getIconView();
                            // Throws NullPointerException if no icon view was registered, and the
                            // catch turns that into OnAdError.
                            Objects.requireNonNull(iconView);
                            ((ImageView) iconView).setImageDrawable(icon.getDrawable());
                            mNativeAdLayout.getIconView().setVisibility(View.VISIBLE);
                        }

                        // If there is no price, hide the price view.
                        if (nativeAd.getPrice() == null) {
                            mNativeAdLayout.getPriceView().setVisibility(View.INVISIBLE);
                        } else {
                            mNativeAdLayout.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView) mNativeAdLayout.getPriceView()).setText(nativeAd.getPrice());
                        }
                        if (nativeAd.getStore() == null) {
                            mNativeAdLayout.getStoreView().setVisibility(View.GONE);
                        } else {
                            mNativeAdLayout.getStoreView().setVisibility(View.VISIBLE);
                            ((TextView) mNativeAdLayout.getStoreView()).setText(nativeAd.getStore());
                        }
                        if (nativeAd.getStarRating() == null) {
                            mNativeAdLayout.getStarRatingView().setVisibility(View.INVISIBLE);
                        } else {
                            ((RatingBar) mNativeAdLayout.getStarRatingView()).setRating((float) nativeAd.getStarRating().floatValue());
                            mNativeAdLayout.getStarRatingView().setVisibility(View.VISIBLE);
                        }
                        if (nativeAd.getAdvertiser() == null) {
                            mNativeAdLayout.getAdvertiserView().setVisibility(View.GONE);
                        } else {
                            ((TextView) mNativeAdLayout.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                            mNativeAdLayout.getAdvertiserView().setVisibility(View.VISIBLE);
                        }
                        // Called only after every asset has been bound, so the SDK ties the ad to
                        // the already filled views; after this the shimmer is replaced by the
                        // container.
                        mNativeAdLayout.setNativeAd(nativeAd);
                        sfl_admob_native_ad_type1__loading.stopShimmer();
                        sfl_admob_native_ad_type1__loading.setVisibility(View.GONE);
                        openAds(lnl_admob_native_ad_type1__container, 200);
                        if (AdmobNativeAdsType1.this.mNativeAdsType1Listener != null)
                            AdmobNativeAdsType1.this.mNativeAdsType1Listener.OnAdLoaded();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Hides the whole host, not only the container, so a partly filled ad does
                        // not stay on screen.
                        mNativeAdLayout.setVisibility(View.GONE);
                        if (AdmobNativeAdsType1.this.mNativeAdsType1Listener != null)
                            AdmobNativeAdsType1.this.mNativeAdsType1Listener.OnAdError();
                    }
                }
            }, new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // Handled the same way as a binding error: the host is hidden and OnAdError is
                    // reported.
                    mNativeAdLayout.setVisibility(View.GONE);
                    if (AdmobNativeAdsType1.this.mNativeAdsType1Listener != null)
                        AdmobNativeAdsType1.this.mNativeAdsType1Listener.OnAdError();
                }
            });
        }
    }

    /**
     * Makes v visible at once, with no animation.
     */
    public static void openAds(View v, int duration) {
        v.setVisibility(View.VISIBLE);
    }
}
