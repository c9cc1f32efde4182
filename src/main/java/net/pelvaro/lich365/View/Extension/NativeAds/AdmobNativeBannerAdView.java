/*
 * Shows a compact AdMob native banner inside a NativeAdView host. The host is either created by
 * this view and added as its child, or supplied by the caller and placed by them. Construction
 * runs a gate (network, not a no-ads user, RemoteConfigApp.isShowAds). If it passes, the banner
 * layout is inflated into the host, the content tab is sized to the requested height, and the
 * headline, body, call-to-action, icon and media views are registered; if it fails, the host is
 * hidden. loadAd re-checks the gate, binds the loaded ad, replaces the shimmer with the tab
 * through openAds, and reports to its listener.
 */
package net.pelvaro.lich365.View.Extension.NativeAds;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import net.pelvaro.lich365.Extension.Animation.BaseCreative;
import net.pelvaro.lich365.Extension.Animation.BaseObjectAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.RemoteConfigApp;

public class AdmobNativeBannerAdView extends RelativeLayout {
    private static final String TAG = AdmobNativeBannerAdView.class.getName();

    public interface AdmobNativeBannerAdsListener {
        void OnAdLoaded();

        void OnAdError();
    }

    private ShimmerFrameLayout sfl_admob_native_banner_loading;
    private LinearLayout lnl_admob_native_banner_ad_tab;
    private String idAds = "";
    private String mKeyAds = "";
    private String typeRemote = "";
    private int positionRemote = 0;
    /**
     * The tab height is handed to RelativeLayout.LayoutParams, so it is in pixels; for example,
     * 120 gives a full-width tab 120 px tall.
     */
    private int mHeight;
    private int mConner;
    private AdmobNativeBannerAdsListener mNativeAdsType1Listener;
    private Context mContext;
    private NativeAdView mNativeAdLayout;

    /**
     * Creates its own host and adds it as a child of this view, so the caller only needs to place
     * this view.
     */
    public AdmobNativeBannerAdView(Context context, String idAds, String mKeyAds, String typeRemote, int positionRemote, int mHeight, int mConner) {
        super(context);
        this.mContext = context;
        this.mNativeAdLayout = new NativeAdView(context);
        addView(this.mNativeAdLayout);
        this.mKeyAds = mKeyAds;
        this.idAds = idAds;
        this.typeRemote = typeRemote;
        this.positionRemote = positionRemote;
        this.mHeight = mHeight;
        this.mConner = mConner;
        initView(context);
    }

    /**
     * Uses the caller's host without adding it to this view, so the caller must place it
     * themselves. It must be non-null, because initView calls a method on it in both branches.
     */
    public AdmobNativeBannerAdView(Context context, String idAds, String mKeyAds, String typeRemote, int positionRemote, int mHeight, int mConner, NativeAdView mNativeAdLayout) {
        super(context);
        this.mContext = context;
        this.mNativeAdLayout = mNativeAdLayout;
        this.mKeyAds = mKeyAds;
        this.idAds = idAds;
        this.typeRemote = typeRemote;
        this.positionRemote = positionRemote;
        this.mHeight = mHeight;
        this.mConner = mConner;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to false, the host only supplies layout params; the view is added
        // below, and only when the gate passes.
        RelativeLayout adView = (RelativeLayout) inflater.inflate(R.layout.admob_native_banner_ads_layout, mNativeAdLayout, false);
        sfl_admob_native_banner_loading = adView.findViewById(R.id.sfl_admob_native_banner_loading);
        if (NetworkUtils.checkInternetConnecting(mContext) && !InterstitialAdView.getInstance().isNoAdsUser(mContext) && RemoteConfigApp.getInstance().isShowAds(mKeyAds, typeRemote, positionRemote)) {
            sfl_admob_native_banner_loading.setVisibility(View.VISIBLE);
            sfl_admob_native_banner_loading.startShimmer();
            mNativeAdLayout.removeAllViews();
            mNativeAdLayout.addView(adView);
            lnl_admob_native_banner_ad_tab = adView.findViewById(R.id.lnl_admob_native_banner_ad_tab);
            ImageView mAdIcon = adView.findViewById(R.id.admob_native_banner_ad__ad_icon);
            TextView mAdHeadline = adView.findViewById(R.id.admob_native_banner_ad__title);
            TextView mAdBodyTextView = adView.findViewById(R.id.admob_native_banenr_ad__ad_body);
            MediaView mAdMedia = adView.findViewById(R.id.admob_native_banner_ad__ad_media);
            Button mAdCallToActionButton = adView.findViewById(R.id.admob_native_banner__ad_call_to_action);
            // Overrides whatever height the XML gives the tab, so the banner is always mHeight
            // tall and as wide as its parent.
            RelativeLayout.LayoutParams tabLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mHeight);
            lnl_admob_native_banner_ad_tab.setLayoutParams(tabLayoutParams);
            // The tab starts GONE, so only the shimmer shows until an ad is bound.
            lnl_admob_native_banner_ad_tab.setVisibility(View.GONE);
            mNativeAdLayout.setHeadlineView(mAdHeadline);
            mNativeAdLayout.setBodyView(mAdBodyTextView);
            mNativeAdLayout.setCallToActionView(mAdCallToActionButton);
            mNativeAdLayout.setIconView(mAdIcon);
            mNativeAdLayout.setMediaView(mAdMedia);
        } else {
            // A failed gate hides the host here. If loadAd's gate later passes, binding finds no
            // registered views, throws, and ends in OnAdError.
            mNativeAdLayout.setVisibility(GONE);
        }
    }

    public void loadAd(AdmobNativeBannerAdsListener mNativeAdsType1Listener) {
        // The callbacks read this field, so calling loadAd again replaces the listener for any
        // request still pending.
        this.mNativeAdsType1Listener = mNativeAdsType1Listener;
        // Re-checked because connectivity or the no-ads state can change after construction; when
        // it fails, no callback runs.
        if (NetworkUtils.checkInternetConnecting(mContext) && !InterstitialAdView.getInstance().isNoAdsUser(mContext) && RemoteConfigApp.getInstance().isShowAds(mKeyAds, typeRemote, positionRemote)) {
            InterstitialAdView.getInstance().loadAdmobNativeBannerAd(mContext, idAds, mKeyAds, typeRemote, positionRemote, new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Only headline, body, call-to-action and icon are set by hand; the registered
                    // MediaView receives its content from the SDK through setNativeAd.
                    try {
                        ((TextView) mNativeAdLayout.getHeadlineView()).setText(nativeAd.getHeadline());
                        ((TextView) mNativeAdLayout.getBodyView()).setText(nativeAd.getBody());
                        ((Button) mNativeAdLayout.getCallToActionView()).setText(nativeAd.getCallToAction());

                        // If there is no icon image, hide the icon view.
                        NativeAd.Image icon = nativeAd.getIcon();
                        if (icon == null) {
                            // INVISIBLE keeps the icon's space, so the rest of the row keeps its
                            // layout.
                            mNativeAdLayout.getIconView().setVisibility(View.INVISIBLE);
                        } else {
                            ((ImageView) mNativeAdLayout.getIconView()).setImageDrawable(icon.getDrawable());
                            mNativeAdLayout.getIconView().setVisibility(View.VISIBLE);
                        }
                        // Called after the text and icon are set, so the SDK binds the ad to views
                        // that are already filled.
                        mNativeAdLayout.setNativeAd(nativeAd);
                        sfl_admob_native_banner_loading.stopShimmer();
                        sfl_admob_native_banner_loading.setVisibility(View.GONE);
                        // Animates the tab in with a duration of 200 instead of just showing it.
                        openAds(lnl_admob_native_banner_ad_tab, 200);
                        if (AdmobNativeBannerAdView.this.mNativeAdsType1Listener != null)
                            AdmobNativeBannerAdView.this.mNativeAdsType1Listener.OnAdLoaded();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Any binding exception hides the whole host so a half-filled banner does
                        // not remain, then reports OnAdError.
                        mNativeAdLayout.setVisibility(View.GONE);
                        if (AdmobNativeBannerAdView.this.mNativeAdsType1Listener != null)
                            AdmobNativeBannerAdView.this.mNativeAdsType1Listener.OnAdError();
                    }
                }
            }, new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // A failed load is handled the same way as a binding error: the host is hidden
                    // and OnAdError is reported.
                    mNativeAdLayout.setVisibility(View.GONE);
                    if (AdmobNativeBannerAdView.this.mNativeAdsType1Listener != null)
                        AdmobNativeBannerAdView.this.mNativeAdsType1Listener.OnAdError();
                }
            });
        }
    }

    /**
     * Animates v's BaseObjectAnimator.ALPHA property from 0 to 1 over the given duration.
     */
    public static void openAds(View v, int duration) {
        v.setPivotY(0);
        BaseCreative creative = new BaseCreative();
        creative.addAnimator(ObjectAnimator.ofFloat(v, BaseObjectAnimator.ALPHA, 0, 1));
        creative.setDuration(duration);
        creative.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // v becomes visible when the animation starts rather than when openAds is called.
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        creative.startAnimationTogether();
    }
}
