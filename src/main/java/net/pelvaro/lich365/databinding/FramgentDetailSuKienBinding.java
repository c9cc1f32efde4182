/*
 * Binds eight required views of R.layout.framgent_detail_su_kien, an XsNativeAdView, three
 * ImageViews, an AppBarLayout, a LinearLayout and two TextViews, to final fields under a
 * RelativeLayout root. inflate builds the tree and hands it to bind, which looks the views up one
 * by one by ID. The first ID that cannot be found ends the lookups with a NullPointerException
 * naming it, so a returned binding always has every field set. getRoot hands back the root for the
 * caller to attach or return.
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

public final class FramgentDetailSuKienBinding implements ViewBinding {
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
   * Holds the AppBarLayout with ID layoutToolbar; layoutToolbar1 holds the separate LinearLayout
   * with ID layout_toolbar.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitleDetail;

  /**
   * Only bind calls this, and only once all eight lookups have returned non-null views.
   */
  private FramgentDetailSuKienBinding(@NonNull RelativeLayout rootView,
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
  public static FramgentDetailSuKienBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentDetailSuKienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because a true flag would make inflate return parent instead of
    // the root that bind expects.
    View root = inflater.inflate(R.layout.framgent_detail_su_kien, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentDetailSuKienBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id naming the view that was missing; lookups run top to
    // bottom, so if imgThump and tvDetail are both absent, the error reports imgThump.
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

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // Distinct from the layoutToolbar ID above; both views are required.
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

      // Reached only on success; fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new FramgentDetailSuKienBinding((RelativeLayout) rootView, eventDetailAdsNb,
          imageLogo, imgIconBack, imgThump, layoutToolbar, layoutToolbar1, tvDetail,
          tvTitleDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
