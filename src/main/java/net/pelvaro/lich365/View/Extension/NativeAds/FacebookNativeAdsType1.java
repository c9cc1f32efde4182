/*
 * Inflates a Facebook Audience Network native ad layout into a NativeAdLayout host supplied by the
 * caller and keeps references to its child views: the ad-choices container, the icon and media
 * views, title, social context, body, sponsored label and call-to-action. Only the constructor
 * that takes a NativeAdLayout builds these views. The other one stores the key, remote type and
 * position, and leaves the host and every view field null.
 */
package net.pelvaro.lich365.View.Extension.NativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import net.pelvaro.lich365.R;

public class FacebookNativeAdsType1 extends LinearLayout {
    private static final String TAG = FacebookNativeAdsType1.class.getName();

    public interface FacebookNativeAdsType1Listener {
        void OnAdLoaded();

        void OnAdError();
    }

    private String keyAds = "";
    private Context mContext;
    private NativeAdLayout mNativeAdLayout;
    private FacebookNativeAdsType1Listener mNativeAdsListener;
    private String typeRemote;
    private int positionRemote;

    private NativeAd mNativeAd;

    private LinearLayout mFBAdChoicesContainer;
    private MediaView mFBNativeAdIcon;
    private TextView mFBNativeAdTitle;
    private MediaView mFBNativeAdMedia;
    private TextView mFBNativeAdSocialContext;
    private TextView mFBNativeAdBody;
    private TextView mFBSponsoredLabel;
    private Button mFBNativeAdCallToAction;

    /**
     * Inflates immediately, so the host must be non-null; whatever children it already had are
     * replaced.
     */
    public FacebookNativeAdsType1(Context context, String keyAds, String typeRemote, int positionRemote, NativeAdLayout mNativeAdLayout) {
        super(context);
        this.mContext = context;
        this.keyAds = keyAds;
        this.mNativeAdLayout = mNativeAdLayout;
        this.typeRemote = typeRemote;
        this.positionRemote = positionRemote;
        initView(context);
    }

    /**
     * Skips initView, so every view field and the host stay null.
     */
    public FacebookNativeAdsType1(Context context, String keyAds, String typeRemote, int positionRemote) {
        super(context);
        this.mContext = context;
        this.keyAds = keyAds;
        this.typeRemote = typeRemote;
        this.positionRemote = positionRemote;
    }

    /**
     * Unlike the AdMob wrappers, this runs no gate: the host's children are always replaced. The
     * layout root must be a LinearLayout, or the cast throws ClassCastException.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_ads_type_1_layout, mNativeAdLayout, false);
        mNativeAdLayout.removeAllViews();
        mNativeAdLayout.addView(adView);
        // These lookups search only the inflated view; an id that is missing from the layout
        // leaves its field null.
        mFBAdChoicesContainer = adView.findViewById(R.id.facebook_native_ads_type_1__ad_choices_container);
        mFBNativeAdIcon = adView.findViewById(R.id.facebook_native_ads_type_1__ad_icon);
        mFBNativeAdTitle = adView.findViewById(R.id.facebook_native_ads_type_1__title);
        mFBNativeAdMedia = adView.findViewById(R.id.facebook_native_ads_type_1__ad_media);
        mFBNativeAdSocialContext = adView.findViewById(R.id.facebook_native_ads_type_1__ad_social_context);
        mFBNativeAdBody = adView.findViewById(R.id.facebook_native_ads_type_1__ad_body);
        mFBSponsoredLabel = adView.findViewById(R.id.facebook_native_ads_type_1__ad_sponsored_label);
        mFBNativeAdCallToAction = adView.findViewById(R.id.facebook_native_ads_type_1__ad_call_to_action);
    }


}
