/*
 * Shows a Facebook native banner ad inside a caller-supplied NativeAdLayout. The five-argument
 * constructor decides up front whether ads may show, from network state, the user's no-ads status
 * and remote config for the given key, type and position. If they may, it inflates the banner
 * layout and shows a shimmering placeholder; otherwise it hides the host. loadAd then requests the
 * ad through the InterstitialAdView singleton. When the matching ad arrives, its text, ad-choices
 * icon and click target are bound, the placeholder is swapped for a fade-in of the content, and
 * the listener is told. On error the host is hidden.
 */
package net.pelvaro.lich365.View.Extension.NativeAds;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import net.pelvaro.lich365.Extension.Animation.BaseCreative;
import net.pelvaro.lich365.Extension.Animation.BaseObjectAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.RemoteConfigApp;

public class FacebookNativeBannerAdsType1 extends LinearLayout {

  private static final String TAG = FacebookNativeBannerAdsType1.class.getName();
  
  /**
   * Optional callbacks; loadAd stores the one passed in, and each is called only after the view
   * changes for that outcome are made.
   */
  public interface FacebookNativeBannerAdsType1Listener {
    public void OnAdLoaded();
    public void OnAdError();
  }

  private FacebookNativeBannerAdsType1Listener mNativeBannerAdsListener;

  private ShimmerFrameLayout sfl_native_banner_ads_type_1_loading ;
  private LinearLayout lnl_native_banner_ads_type_1__container ;
  private NativeAdLayout mNativeAdLayout;
  private MediaView mNativeBannerAdsIconView;
  private Button mNativeBannerAdCallToAction;
  private TextView mNativeBannerAdsTitle;
  private TextView mNativeBannerAdsSocialContext;
  private TextView mNativeBannerAdsSponsoredLabel;
  private RelativeLayout mFBAdChoicesContainer;
  
  private NativeBannerAd mNativeBannerAd;

  private String keyAds = "";
  private String typeRemote;
  private Context mContext;
  private int positionRemote;

  /**
   * Stores the settings only: no host layout is set and no views are looked up, so every view
   * field stays null.
   */
  public FacebookNativeBannerAdsType1(Context context, String keyAds, String typeRemote, int position) {
    super(context);
    this.mContext = context;
    this.keyAds = keyAds;
    this.typeRemote = typeRemote;
    this.positionRemote = position;
  }

  /**
   * Expects mNativeAdLayout to be set; the five-argument constructor assigns it first.
   */
  private void initView(Context context) {
    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    RelativeLayout fbAdView = (RelativeLayout) layoutInflater.inflate(R.layout.facebook_native_banner_ads_type_1_layout, mNativeAdLayout, false);
    // All three conditions must hold to build the ad UI. For example, with a connection but a
    // no-ads user, the host NativeAdLayout is just set to GONE and the view fields stay null.
    if (NetworkUtils.checkInternetConnecting(mContext) && !InterstitialAdView.getInstance().isNoAdsUser(mContext) && RemoteConfigApp.getInstance().isShowAds(keyAds, typeRemote, positionRemote)) {
      mNativeAdLayout.removeAllViews();
      mNativeAdLayout.addView(fbAdView);
      lnl_native_banner_ads_type_1__container = fbAdView.findViewById(R.id.lnl_native_banner_ads_type_1__container);
      sfl_native_banner_ads_type_1_loading = fbAdView.findViewById(R.id.sfl_native_banner_ads_type_1_loading);
      mFBAdChoicesContainer = fbAdView.findViewById(R.id.native_banner_ads_type_1_ad_choices_container);
      mNativeBannerAdsSponsoredLabel = fbAdView.findViewById(R.id.native_banner_ads_type_1_sponsored_label);
      mNativeBannerAdsIconView = fbAdView.findViewById(R.id.native_banner_ads_type_1_icon_view);
      mNativeBannerAdsTitle = fbAdView.findViewById(R.id.native_banner_ads_type_1_title);
      mNativeBannerAdsSocialContext = fbAdView.findViewById(R.id.native_banner_ads_type_1_social_context);
      mNativeBannerAdCallToAction = fbAdView.findViewById(R.id.native_banner_ads_type_1_call_to_action);

      // Content starts hidden behind a running shimmer; onAdLoaded reverses both once the ad is
      // bound.
      lnl_native_banner_ads_type_1__container.setVisibility(GONE);
      sfl_native_banner_ads_type_1_loading.setVisibility(VISIBLE);
      sfl_native_banner_ads_type_1_loading.startShimmer();
    } else {
      mNativeAdLayout.setVisibility(GONE);
    }
  }

  /**
   * Assigns the host before initView, which reads it.
   */
  public FacebookNativeBannerAdsType1(Context context, String keyAds, String typeRemote, int position, NativeAdLayout _mNativeAdLayout) {
    super(context);
    this.mContext = context;
    this.keyAds = keyAds;
    this.typeRemote = typeRemote;
    this.positionRemote = position;
    this.mNativeAdLayout = _mNativeAdLayout;
    initView(context);
  }

  /**
   * The returned NativeBannerAd is kept so onAdLoaded can match it against the Ad it is handed.
   * The callbacks use the views found by initView, so they expect the five-argument constructor to
   * have taken its showing branch.
   */
  public void loadAd(FacebookNativeBannerAdsType1Listener listener) {
    mNativeBannerAdsListener = listener;
    mNativeBannerAd = InterstitialAdView.getInstance().loadFacebookNativeBannerAd(mContext,
        keyAds,
        typeRemote,
        positionRemote,
        new NativeAdListener() {

          @Override
          public void onMediaDownloaded(Ad ad) {

          }

          @Override
          public void onError(Ad ad, AdError adError) {
            getLogTag();
            adError.getErrorMessage();
            // A failed load hides the whole host, shimmer placeholder included, before the
            // listener hears of it.
            mNativeAdLayout.setVisibility(GONE);
            if (mNativeBannerAdsListener != null) {
              mNativeBannerAdsListener.OnAdError();
            }
          }

          @Override
          public void onAdLoaded(Ad ad) {
            // mNativeBannerAd is set from the return value of loadFacebookNativeBannerAd, so this
            // drops callbacks for any other Ad and any that arrive while the field is still null.
            if (mNativeBannerAd == null || mNativeBannerAd != ad) {
              // Not the ad requested here.
              return;
            }
            // Fill the native banner ad views
            // Clear any previous view registration
            mNativeBannerAd.unregisterView();
            // Add the Ad choices icon
            AdOptionsView adOptionsView = new AdOptionsView(mContext, mNativeBannerAd, mNativeAdLayout);
            // Clearing first means a repeated load leaves one ad-choices icon rather than stacking
            // them.
            mFBAdChoicesContainer.removeAllViews();
            mFBAdChoicesContainer.addView(adOptionsView, 0);
            // Create native UI using the ad metadata.
            mNativeBannerAdCallToAction.setVisibility(mNativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            // Using INVISIBLE above, rather than GONE, keeps the button's space in the layout when
            // the ad has no call to action; its text is still set either way.
            mNativeBannerAdCallToAction.setText(mNativeBannerAd.getAdCallToAction());
            mNativeBannerAdsTitle.setText(mNativeBannerAd.getAdvertiserName());
            mNativeBannerAdsSocialContext.setText(mNativeBannerAd.getAdSocialContext());
            mNativeBannerAdsSponsoredLabel.setText(mNativeBannerAd.getSponsoredTranslation());

            // Register the CTA button so that clicks on it
            // trigger an action.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(mNativeBannerAdCallToAction);
            // This LinearLayout is passed as the ad view and the MediaView as the icon target.
            // Because the list holds only the button, the button is the only view registered as
            // clickable here.
            mNativeBannerAd.registerViewForInteraction(FacebookNativeBannerAdsType1.this, mNativeBannerAdsIconView, clickableViews);
            // The host is shown first, then the shimmer is stopped and hidden, and finally the
            // content container, still GONE, fades in over 200 ms.
            mNativeAdLayout.setVisibility(VISIBLE);
            sfl_native_banner_ads_type_1_loading.stopShimmer();
            sfl_native_banner_ads_type_1_loading.setVisibility(GONE);
            openAds(lnl_native_banner_ads_type_1__container, 200);
            if (mNativeBannerAdsListener != null) {
              mNativeBannerAdsListener.OnAdLoaded();
            }
          }

          @Override
          public void onAdClicked(Ad ad) {
          }

          @Override
          public void onLoggingImpression(Ad ad) {
            // Native ad impression
          }

        });
  }

  /**
   * Fades child from fully transparent to opaque over duration milliseconds, for example 200 in
   * onAdLoaded, through a BaseCreative that plays its animators together. The view is made VISIBLE
   * in onAnimationStart because callers pass a GONE container, which would otherwise stay hidden
   * while its alpha rose.
   */
  public static void openAds(final View child, final int duration) {
    child.setPivotY(0);
    BaseCreative baseCreative = new BaseCreative();
    baseCreative.addAnimator(ObjectAnimator.ofFloat(child, BaseObjectAnimator.ALPHA, 0.0f, 1.0f));
    baseCreative.setDuration(duration);
    baseCreative.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        child.setVisibility(VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
    baseCreative.startAnimationTogether();
  }

  /**
   * Returns the class name constant used as this view's log tag.
   */
  public static String getLogTag() {
    return TAG;
  }

  /**
   * These static getters return fields of the given instance as they stand; view fields are null
   * unless initView took its showing branch.
   */
  public static NativeAdLayout getNativeAdLayout(FacebookNativeBannerAdsType1 fb) {
    return fb.mNativeAdLayout;
  }

  public static MediaView getNativeBannerAdsIconView(FacebookNativeBannerAdsType1 fb) {
    return fb.mNativeBannerAdsIconView;
  }

  public static ShimmerFrameLayout getShimmerLoading(FacebookNativeBannerAdsType1 fb) {
    return fb.sfl_native_banner_ads_type_1_loading;
  }

  public static LinearLayout getBannerContainer(FacebookNativeBannerAdsType1 fb) {
    return fb.lnl_native_banner_ads_type_1__container;
  }

  /**
   * Null until loadAd has run.
   */
  public static FacebookNativeBannerAdsType1Listener getNativeBannerAdsListener(FacebookNativeBannerAdsType1 fb) {
    return fb.mNativeBannerAdsListener;
  }

  /**
   * Null until loadAd has run; holds whatever loadFacebookNativeBannerAd returned.
   */
  public static NativeBannerAd getNativeBannerAd(FacebookNativeBannerAdsType1 fb) {
    return fb.mNativeBannerAd;
  }

  public static Context getAdContext(FacebookNativeBannerAdsType1 fb) {
    return fb.mContext;
  }

  public static RelativeLayout getAdChoicesContainer(FacebookNativeBannerAdsType1 fb) {
    return fb.mFBAdChoicesContainer;
  }

  public static Button getCallToAction(FacebookNativeBannerAdsType1 fb) {
    return fb.mNativeBannerAdCallToAction;
  }

  public static TextView getTitleView(FacebookNativeBannerAdsType1 fb) {
    return fb.mNativeBannerAdsTitle;
  }

  public static TextView getSocialContextView(FacebookNativeBannerAdsType1 fb) {
    return fb.mNativeBannerAdsSocialContext;
  }

  public static TextView getSponsoredLabel(FacebookNativeBannerAdsType1 fb) {
    return fb.mNativeBannerAdsSponsoredLabel;
  }
}
