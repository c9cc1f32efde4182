/*
 * Binds the framgent_tu_vi layout, which holds fifteen required child views, among them a native
 * ad view from an external SDK and two WheelView pickers. The inflate overloads create the tree
 * and pass its root to bind, which resolves the views in declaration order and stops at the first
 * one missing. An instance is built only when all fifteen are found, and every field is final and
 * set once in the private constructor. Two different toolbar ids are bound, each to its own field
 * and view type.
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
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;

public final class FramgentTuViBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  /**
   * An AppBarLayout bound from the id layoutToolbar; it is a different view from layoutToolbar1.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * A LinearLayout bound from the separate id layout_toolbar, a different resource from the
   * layoutToolbar id above.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final LinearLayout llGenderChild;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llLineSolar;

  @NonNull
  public final RelativeLayout rlSettingSolar;

  /**
   * Binding only requires this ad view to be present under tuvi_ads_native; nothing in this class
   * loads or shows ad content.
   */
  @NonNull
  public final XsNativeAdView tuviAdsNative;

  @NonNull
  public final TextView tvDetailTuVi;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleYear;

  /**
   * Both WheelView fields are required, so a layout without either picker cannot be bound.
   */
  @NonNull
  public final WheelView wheelChooseYear;

  @NonNull
  public final WheelView wheelGender;

  private FramgentTuViBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBackground,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull LinearLayout llGenderChild,
      @NonNull LinearLayout llHour, @NonNull LinearLayout llLineSolar,
      @NonNull RelativeLayout rlSettingSolar, @NonNull XsNativeAdView tuviAdsNative,
      @NonNull TextView tvDetailTuVi, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTitleGender, @NonNull TextView tvTitleYear,
      @NonNull WheelView wheelChooseYear, @NonNull WheelView wheelGender) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llGenderChild = llGenderChild;
    this.llHour = llHour;
    this.llLineSolar = llLineSolar;
    this.rlSettingSolar = rlSettingSolar;
    this.tuviAdsNative = tuviAdsNative;
    this.tvDetailTuVi = tvDetailTuVi;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleYear = tvTitleYear;
    this.wheelChooseYear = wheelChooseYear;
    this.wheelGender = wheelGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentTuViBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container-derived layout params are applied to the root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentTuViBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches by hand; attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.framgent_tu_vi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentTuViBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the earliest
      // one checked here wins.
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      // R.id.layoutToolbar and R.id.layout_toolbar, looked up next, are separate resources, so the
      // layout must contain both ids.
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

      id = R.id.llGenderChild;
      LinearLayout llGenderChild = ViewBindings.findChildViewById(rootView, id);
      if (llGenderChild == null) {
        break missingId;
      }

      id = R.id.llHour;
      LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.llLineSolar;
      LinearLayout llLineSolar = ViewBindings.findChildViewById(rootView, id);
      if (llLineSolar == null) {
        break missingId;
      }

      id = R.id.rlSettingSolar;
      RelativeLayout rlSettingSolar = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingSolar == null) {
        break missingId;
      }

      // If the layout has no view with this id, for example when the ad view is left out, the
      // whole bind fails, not just this field.
      id = R.id.tuvi_ads_native;
      XsNativeAdView tuviAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (tuviAdsNative == null) {
        break missingId;
      }

      id = R.id.tvDetailTuVi;
      TextView tvDetailTuVi = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTuVi == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleGender;
      TextView tvTitleGender = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGender == null) {
        break missingId;
      }

      id = R.id.tvTitleYear;
      TextView tvTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYear == null) {
        break missingId;
      }

      id = R.id.wheelChooseYear;
      WheelView wheelChooseYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelChooseYear == null) {
        break missingId;
      }

      id = R.id.wheelGender;
      WheelView wheelGender = ViewBindings.findChildViewById(rootView, id);
      if (wheelGender == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws a
      // ClassCastException even after all lookups succeed.
      return new FramgentTuViBinding((RelativeLayout) rootView, imgBackground, imgIconBack,
          layoutToolbar, layoutToolbar1, llGenderChild, llHour, llLineSolar, rlSettingSolar,
          tuviAdsNative, tvDetailTuVi, tvTitleDetail, tvTitleGender, tvTitleYear, wheelChooseYear,
          wheelGender);
    }
    // Example: if only wheelGender is missing, the fourteen earlier lookups pass, id holds
    // R.id.wheelGender, and the message ends with id/wheelGender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
