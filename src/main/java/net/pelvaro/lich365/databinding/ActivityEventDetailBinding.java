/*
 * Binds the activity_event_detail layout to eight typed view fields plus a private RelativeLayout
 * root returned by getRoot. Both inflate overloads inflate without attaching, add the view to the
 * parent only if asked, and hand the result to bind. bind finds each child by id, in declaration
 * order, and throws naming the first one that is absent. The layout holds two toolbar views under
 * different ids, which the binding keeps apart as layoutToolbar and layoutToolbar1.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;

public final class ActivityEventDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView eventDetailAdsNb;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgThump;

  /**
   * Comes from the camel-case id layoutToolbar and is typed as AppBarLayout.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * A separate view from layoutToolbar: it comes from the snake-case id layout_toolbar and is a
   * LinearLayout, and the suffix only keeps the two field names distinct.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitleDetail;

  private ActivityEventDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView eventDetailAdsNb, @NonNull ImageView imageLogo,
      @NonNull ImageView imgIconBack, @NonNull ImageView imgThump,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull TextView tvDetail, @NonNull TextView tvTitleDetail) {
    this.rootView = rootView;
    this.eventDetailAdsNb = eventDetailAdsNb;
    this.imageLogo = imageLogo;
    this.imgIconBack = imgIconBack;
    this.imgThump = imgThump;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.tvDetail = tvDetail;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the other overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root; with true, the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out here with id naming that view, and no instance
    // is built.
    missingId: {
      id = R.id.event_detail_ads_nb;
      XsNativeAdView eventDetailAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailAdsNb == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.imgThump;
      ImageView imgThump = ViewBindings.findChildViewById(rootView, id);
      if (imgThump == null) {
        break missingId;
      }

      // Both toolbar ids are required in turn, so a layout with only one of them fails with the
      // other's name.
      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityEventDetailBinding((RelativeLayout) rootView, eventDetailAdsNb, imageLogo,
          imgIconBack, imgThump, layoutToolbar, layoutToolbar1, tvDetail, tvTitleDetail);
    }
    // For example, if tvDetail is absent, the message ends in id/tvDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
