/*
 * Binds an AdMob native ad into a compact banner template held by a NativeAdView that the caller
 * supplies. That template has five asset views: headline, body, call to action, icon and media.
 * When the network is online, construction inflates the template, starts a shimmer, hides the
 * content group and registers the asset views; when offline, it hides the ad view. getNativeAd
 * loads an ad using the unit id from BaseActivity.getlichngay_nativebanner(). While online,
 * populateNativeAd fills and reveals the template on success, and the AdListener hides it on
 * failure. While offline, the listener's offlineNativeAd is called instead. Each ad is released
 * when its activity is already destroyed.
 */
package net.pelvaro.lich365.Firebase.Native;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class NativeBannerAdView extends RelativeLayout {
    private final Context mContext;

    public NativeBannerAdView(Context context) {
        super(context);
        this.mContext = context;
    }

    private ShimmerFrameLayout mLayoutShimmerFrame;
    private LinearLayout mLayoutGroup;
    private com.google.android.gms.ads.nativead.NativeAdView mLayoutNativeAdView;

    //Interface
    private NativeBannerAdListener mNativeBannerAdListener;
    /**
     * Unlike the full-size variant, this one adds an offline callback, which getNativeAd calls
     * instead of loading.
     */
    public interface NativeBannerAdListener {
        void showedNativeAd();
        void failedNativeAd();
        void offlineNativeAd();
    }

    public NativeBannerAdView(Context context, com.google.android.gms.ads.nativead.NativeAdView nativeAdView) {
        super(context);
        this.mContext = context;
        this.mLayoutNativeAdView = nativeAdView;
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout nativeLayoutRoot = (RelativeLayout) inflater.inflate(R.layout.admob_native_banner_ads_layout_one, mLayoutNativeAdView, false);

        mLayoutShimmerFrame = nativeLayoutRoot.findViewById(R.id.layout_shimmer_frame_native_banner);
        if (NetworkUtils.isNetworkOnline(mContext)) {
            mLayoutShimmerFrame.setVisibility(View.VISIBLE);
            mLayoutShimmerFrame.startShimmer();

            mLayoutNativeAdView.removeAllViews();

            mLayoutNativeAdView.addView(nativeLayoutRoot);

            mLayoutGroup = nativeLayoutRoot.findViewById(R.id.layout_group_native_banner_ad);
            ImageView nativeAdImageIconView = nativeLayoutRoot.findViewById(R.id.imv_icon_admob_native_banner_ad);
            TextView nativeAdHeadlineView = nativeLayoutRoot.findViewById(R.id.tv_title_native_banner_ad);
            TextView nativeAdBodyView = nativeLayoutRoot.findViewById(R.id.tv_body_native_banner_ad);
            MediaView nativeAdImageView = nativeLayoutRoot.findViewById(R.id.media_view_native_banner_ad);
            Button nativeAdCallToActionView = nativeLayoutRoot.findViewById(R.id.tv_call_to_action_native_banner__ad);

            mLayoutGroup.setVisibility(GONE);

            mLayoutNativeAdView.setHeadlineView(nativeAdHeadlineView);
            mLayoutNativeAdView.setBodyView(nativeAdBodyView);
            mLayoutNativeAdView.setCallToActionView(nativeAdCallToActionView);
            mLayoutNativeAdView.setIconView(nativeAdImageIconView);
            mLayoutNativeAdView.setMediaView(nativeAdImageView);
        } else {
            // When offline at construction, the whole ad view is hidden. A later getNativeAd call
            // can still load an ad, but its asset views were never registered.
            mLayoutNativeAdView.setVisibility(View.GONE);
        }
    }

    /**
     * When offline, offlineNativeAd is called on the argument directly, without a null check, so
     * the listener must be non-null in that case.
     */
    public void getNativeAd(Activity activity, NativeBannerAdListener mNativeBannerAdListener) {
        this.mNativeBannerAdListener = mNativeBannerAdListener;
        if (NetworkUtils.isNetworkOnline(mContext)) {

            AdLoader nativeAdLoader = new AdLoader.Builder(mContext, BaseActivity.getlichngay_nativebanner())
                    .forNativeAd(nativeAd -> populateNativeAd(activity, nativeAd))
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A load error hides the ad view and then calls failedNativeAd if a
                            // listener is set.
                            getLayoutNativeAdView(NativeBannerAdView.this).setVisibility(GONE);
                            if (getNativeBannerAdListener(NativeBannerAdView.this) != null) getNativeBannerAdListener(NativeBannerAdView.this).failedNativeAd();
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setRequestMultipleImages(false)
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build())
                    .build();
            nativeAdLoader.loadAd(new AdRequest.Builder().build());
        } else {
            mNativeBannerAdListener.offlineNativeAd();
        }
    }

    /**
     * Fills the text and icon asset views, binds the ad, then swaps the shimmer for the content
     * group. Any exception, such as a null asset view from an offline construction, hides the ad
     * view and reports failedNativeAd.
     */
    private void populateNativeAd(Activity activity, NativeAd nativeAd) {
        try {
            ((TextView) Objects.requireNonNull(getLayoutNativeAdView(NativeBannerAdView.this).getHeadlineView())).setText(nativeAd.getHeadline());
            ((TextView) Objects.requireNonNull(getLayoutNativeAdView(NativeBannerAdView.this).getBodyView())).setText(nativeAd.getBody());
            ((TextView) Objects.requireNonNull(getLayoutNativeAdView(NativeBannerAdView.this).getCallToActionView())).setText(nativeAd.getCallToAction());

            NativeAd.Image icon = nativeAd.getIcon();
            // A missing icon is made INVISIBLE, so the headline and body keep their positions.
            if (icon == null) {
                Objects.requireNonNull(getLayoutNativeAdView(NativeBannerAdView.this).getIconView()).setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) Objects.requireNonNull(getLayoutNativeAdView(NativeBannerAdView.this).getIconView())).setImageDrawable(icon.getDrawable());
                getLayoutNativeAdView(NativeBannerAdView.this).getIconView().setVisibility(View.VISIBLE);
            }

            // Binding happens after the assets are filled, so the SDK attaches the ad to views
            // that already hold its content.
            getLayoutNativeAdView(NativeBannerAdView.this).setNativeAd(nativeAd);

            mLayoutShimmerFrame.stopShimmer();
            mLayoutShimmerFrame.setVisibility(GONE);
            BaseView.openViewGroup(mLayoutGroup, 200L);
            if (getNativeBannerAdListener(NativeBannerAdView.this) != null) {
                getNativeBannerAdListener(NativeBannerAdView.this).showedNativeAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
            getLayoutNativeAdView(NativeBannerAdView.this).setVisibility(GONE);
            if (getNativeBannerAdListener(NativeBannerAdView.this) != null) getNativeBannerAdListener(NativeBannerAdView.this).failedNativeAd();
        }

        // This runs after either branch of the try. If the activity finished while the ad was
        // loading, the ad is destroyed to release its resources.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
        }
    }

    public static com.google.android.gms.ads.nativead.NativeAdView getLayoutNativeAdView(NativeBannerAdView nativeBannerAdView) {
        return nativeBannerAdView.mLayoutNativeAdView;
    }

    public static NativeBannerAdListener getNativeBannerAdListener(NativeBannerAdView nativeBannerAdView) {
        return nativeBannerAdView.mNativeBannerAdListener;
    }
}
