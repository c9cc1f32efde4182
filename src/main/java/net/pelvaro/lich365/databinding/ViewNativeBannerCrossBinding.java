/*
 * Holds typed references to the views of a native banner layout: a RelativeLayout root, three text
 * views, a button, an image view and a linear layout. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up the six children in a fixed order and either
 * builds the binding or throws, naming the first ID it could not find. The inflate, bind and
 * private-constructor steps match the month calendar binding, so the same rules on parent,
 * attaching and root type apply.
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

import net.pelvaro.lich365.R;

public final class ViewNativeBannerCrossBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final Button btnActionBanner;

  @NonNull
  public final ImageView imvIconBanner;

  @NonNull
  public final LinearLayout layoutGroupNativeBannerAd;

  @NonNull
  public final TextView tvDescriptionBanner;

  @NonNull
  public final TextView tvTitleNativeBanner;

  /**
   * Private, so instances come only from bind after all six lookups have found a view.
   */
  private ViewNativeBannerCrossBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAttribution, @NonNull Button btnActionBanner,
      @NonNull ImageView imvIconBanner, @NonNull LinearLayout layoutGroupNativeBannerAd,
      @NonNull TextView tvDescriptionBanner, @NonNull TextView tvTitleNativeBanner) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.btnActionBanner = btnActionBanner;
    this.imvIconBanner = imvIconBanner;
    this.layoutGroupNativeBannerAd = layoutGroupNativeBannerAd;
    this.tvDescriptionBanner = tvDescriptionBanner;
    this.tvTitleNativeBanner = tvTitleNativeBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeBannerCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeBannerCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the new view rather than the parent.
    // Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_native_banner_cross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeBannerCrossBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out here with id still set to the missing view's ID. For example, if
    // ad_attribution and btnActionBanner are found but imvIconBanner is not, id is
    // R.id.imvIconBanner and the three remaining lookups are skipped.
    missingId: {
      id = R.id.ad_attribution;
      // A child of the wrong class under this ID throws ClassCastException on assignment instead
      // of being reported as missing.
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.btnActionBanner;
      Button btnActionBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnActionBanner == null) {
        break missingId;
      }

      id = R.id.imvIconBanner;
      ImageView imvIconBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvIconBanner == null) {
        break missingId;
      }

      id = R.id.layout_group_native_banner_ad;
      LinearLayout layoutGroupNativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupNativeBannerAd == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBanner;
      TextView tvDescriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBanner == null) {
        break missingId;
      }

      id = R.id.tvTitleNativeBanner;
      TextView tvTitleNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNativeBanner == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookups, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new ViewNativeBannerCrossBinding((RelativeLayout) rootView, adAttribution,
          btnActionBanner, imvIconBanner, layoutGroupNativeBannerAd, tvDescriptionBanner,
          tvTitleNativeBanner);
    }
    // Turns the ID into its full resource name for the message, such as
    // <package>:id/imvIconBanner, before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
