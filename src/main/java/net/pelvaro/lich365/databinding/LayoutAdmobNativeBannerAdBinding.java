/*
 * Inflates or wraps the layout_admob_native_banner_ad layout, holding its RelativeLayout root and
 * seven required children: text views, an icon, a call-to-action Button, a grouping LinearLayout
 * and a ShimmerFrameLayout. Either inflate overload hands the new root to bind. bind resolves the
 * children one by one in declaration order and constructs the instance only when all seven are
 * present. A missing child ends binding with a NullPointerException that carries that child's
 * resource name.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import net.pelvaro.lich365.R;

public final class LayoutAdmobNativeBannerAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final ImageView imvIconAdmobNativeBannerAd;

  @NonNull
  public final LinearLayout layoutGroupNativeBannerAd;

  @NonNull
  public final ShimmerFrameLayout layoutShimmerFrameNativeBanner;

  @NonNull
  public final TextView tvBodyNativeBannerAd;

  /**
   * Its type is Button, not TextView, despite the tv prefix, so code treating it as a plain
   * TextView still works but Button-only behavior applies.
   */
  @NonNull
  public final Button tvCallToActionNativeBannerAd;

  @NonNull
  public final TextView tvTitleNativeBannerAd;

  private LayoutAdmobNativeBannerAdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAttribution, @NonNull ImageView imvIconAdmobNativeBannerAd,
      @NonNull LinearLayout layoutGroupNativeBannerAd,
      @NonNull ShimmerFrameLayout layoutShimmerFrameNativeBanner,
      @NonNull TextView tvBodyNativeBannerAd, @NonNull Button tvCallToActionNativeBannerAd,
      @NonNull TextView tvTitleNativeBannerAd) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.imvIconAdmobNativeBannerAd = imvIconAdmobNativeBannerAd;
    this.layoutGroupNativeBannerAd = layoutGroupNativeBannerAd;
    this.layoutShimmerFrameNativeBanner = layoutShimmerFrameNativeBanner;
    this.tvBodyNativeBannerAd = tvBodyNativeBannerAd;
    this.tvCallToActionNativeBannerAd = tvCallToActionNativeBannerAd;
    this.tvTitleNativeBannerAd = tvTitleNativeBannerAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdmobNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are inherited and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdmobNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached afterwards so that bind gets the
    // inflated root and not the parent. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_admob_native_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdmobNativeBannerAdBinding bind(@NonNull View rootView) {
    // The id of the first missing child is reported in the exception.
    int id;
    // Because id is updated before every lookup, the break leaves it on the first child not found;
    // later children are never searched.
    missingId: {
      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.imv_icon_admob_native_banner_ad;
      ImageView imvIconAdmobNativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (imvIconAdmobNativeBannerAd == null) {
        break missingId;
      }

      id = R.id.layout_group_native_banner_ad;
      LinearLayout layoutGroupNativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupNativeBannerAd == null) {
        break missingId;
      }

      id = R.id.layout_shimmer_frame_native_banner;
      ShimmerFrameLayout layoutShimmerFrameNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerFrameNativeBanner == null) {
        break missingId;
      }

      id = R.id.tv_body_native_banner_ad;
      TextView tvBodyNativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyNativeBannerAd == null) {
        break missingId;
      }

      // The resource id has a double underscore before ad while the field name has none, so
      // searching for one spelling will not find the other.
      id = R.id.tv_call_to_action_native_banner__ad;
      Button tvCallToActionNativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (tvCallToActionNativeBannerAd == null) {
        break missingId;
      }

      id = R.id.tv_title_native_banner_ad;
      TextView tvTitleNativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNativeBannerAd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new LayoutAdmobNativeBannerAdBinding((RelativeLayout) rootView, adAttribution,
          imvIconAdmobNativeBannerAd, layoutGroupNativeBannerAd, layoutShimmerFrameNativeBanner,
          tvBodyNativeBannerAd, tvCallToActionNativeBannerAd, tvTitleNativeBannerAd);
    }
    // The resource name has the form package:id/tv_title_native_banner_ad, which is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
