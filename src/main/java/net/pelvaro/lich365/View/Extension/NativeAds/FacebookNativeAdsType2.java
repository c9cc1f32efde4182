/*
 * Builds a native-ad view by inflating a fixed layout into a caller-supplied NativeAdLayout. It
 * then looks up the ad-choices, icon, title, media, social-context, body, sponsored-label and
 * call-to-action views and keeps them in fields. Only the five-argument constructor does this; the
 * four-argument one just stores the ad key, remote type and position. No ad is requested or bound
 * in this class.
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

public class FacebookNativeAdsType2 extends LinearLayout {

  private static final String TAG = FacebookNativeAdsType2.class.getName();
  
  /**
   * Callback pair for a finished ad load and a failed one.
   */
  public interface FacebookNativeAdsType2Listener {
    public void OnAdLoaded();
    public void OnAdError();
  }

  private FacebookNativeAdsType2Listener mNativeAdsListener;
  private NativeAdLayout mNativeAdLayout;
  private MediaView mFBNativeAdIcon;
  private TextView mFBNativeAdTitle;
  private TextView mFBNativeAdBody;
  private MediaView mFBNativeAdMedia;
  private TextView mFBNativeAdSocialContext;
  private Button mFBNativeAdCallToAction;
  private TextView mFBSponsoredLabel;
  private LinearLayout mFBAdChoicesContainer;
  
  private NativeAd mNativeAd;

  private String keyAds = "";
  private String typeRemote;
  private Context mContext;
  private int positionRemote;

  /**
   * Stores the settings only: mNativeAdLayout stays null and no views are inflated, so every view
   * field is null.
   */
  public FacebookNativeAdsType2(Context context, String keyAds, String typeRemote, int position) {
    super(context);
    this.mContext = context;
    this.keyAds = keyAds;
    this.typeRemote = typeRemote;
    this.positionRemote = position;
  }

  /**
   * Expects mNativeAdLayout to be set already; the five-argument constructor assigns it before
   * calling here.
   */
  private void initView(Context context) {
    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflating with attachToRoot false lets the host supply layout params without adding the
    // view. Clearing the host first means a reused NativeAdLayout ends up holding only this one
    // child.
    LinearLayout fbAdView = (LinearLayout) layoutInflater.inflate(R.layout.facebook_native_ads_type_2_layout, mNativeAdLayout, false);
    mNativeAdLayout.removeAllViews();
    mNativeAdLayout.addView(fbAdView);

    mFBAdChoicesContainer = fbAdView.findViewById(R.id.facebook_native_ads_type_2__ad_choices_container);
    mFBNativeAdIcon = fbAdView.findViewById(R.id.facebook_native_ads_type_2__ad_icon);
    mFBNativeAdTitle = fbAdView.findViewById(R.id.facebook_native_ads_type_2__ad_title);
    mFBNativeAdMedia = fbAdView.findViewById(R.id.facebook_native_ads_type_2__ad_media);
    mFBNativeAdSocialContext = fbAdView.findViewById(R.id.facebook_native_ads_type_2__ad_social_context);
    mFBNativeAdBody = fbAdView.findViewById(R.id.facebook_native_ads_type_2__ad_body);
    mFBSponsoredLabel = fbAdView.findViewById(R.id.facebook_native_ads_type_2__ad_sponsored_label);
    mFBNativeAdCallToAction = fbAdView.findViewById(R.id.facebook_native_ads_type_2__ad_call_to_action);
  }

  public FacebookNativeAdsType2(Context context, String keyAds, String typeRemote, int position, NativeAdLayout _mNativeAdLayout) {
    super(context);
    this.mContext = context;
    this.keyAds = keyAds;
    this.typeRemote = typeRemote;
    this.positionRemote = position;
    this.mNativeAdLayout = _mNativeAdLayout;
    initView(context);
  }

}
