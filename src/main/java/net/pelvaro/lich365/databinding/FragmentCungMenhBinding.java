/*
 * Gives typed access to the views of the fragment_cung_menh layout: fifteen required descendants
 * plus the RelativeLayout root. Both inflate overloads build the tree and pass it to bind. bind
 * looks each child up by id in a fixed order, then calls the private constructor, which stores the
 * references in final fields. A finished binding therefore always holds a non-null reference for
 * every field. If any child is absent, bind throws before any object exists.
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
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.palace_of_destiny.CungMenhResultView;

public final class FragmentCungMenhBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView cungMenhAdsNative;

  @NonNull
  public final CungMenhResultView cungMenhResultView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgThumo;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Holds R.id.layout_toolbar, while layoutToolbar holds R.id.layoutToolbar; the two ids differ,
   * and both must be present.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llLineSolar;

  @NonNull
  public final LinearLayout lnLineSolarYear;

  @NonNull
  public final RelativeLayout rlSettingSolar;

  @NonNull
  public final TextView tvDetailCungMenh;

  @NonNull
  public final TextViewBoldRoboto tvTitleDetail;

  @NonNull
  public final TextView tvTitleYear;

  @NonNull
  public final WheelView wheelChooseYear;

  private FragmentCungMenhBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView cungMenhAdsNative, @NonNull CungMenhResultView cungMenhResultView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgIconBack, @NonNull ImageView imgThumo,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull LinearLayout llHour, @NonNull LinearLayout llLineSolar,
      @NonNull LinearLayout lnLineSolarYear, @NonNull RelativeLayout rlSettingSolar,
      @NonNull TextView tvDetailCungMenh, @NonNull TextViewBoldRoboto tvTitleDetail,
      @NonNull TextView tvTitleYear, @NonNull WheelView wheelChooseYear) {
    this.rootView = rootView;
    this.cungMenhAdsNative = cungMenhAdsNative;
    this.cungMenhResultView = cungMenhResultView;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.imgThumo = imgThumo;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llHour = llHour;
    this.llLineSolar = llLineSolar;
    this.lnLineSolarYear = lnLineSolarYear;
    this.rlSettingSolar = rlSettingSolar;
    this.tvDetailCungMenh = tvDetailCungMenh;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleYear = tvTitleYear;
    this.wheelChooseYear = wheelChooseYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCungMenhBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout parameters until a
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCungMenhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make LayoutInflater return the parent, not the inflated root, so
    // attaching is done by hand below. A non-null parent still gives the root its layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_cung_menh, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCungMenhBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check leaves the block with a single break to the shared throw after it. The
    // block ends in a return, so the throw runs only after a break.
    missingId: {
      id = R.id.cungMenh_ads_native;
      XsNativeAdView cungMenhAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (cungMenhAdsNative == null) {
        break missingId;
      }

      id = R.id.cungMenhResultView;
      CungMenhResultView cungMenhResultView = ViewBindings.findChildViewById(rootView, id);
      if (cungMenhResultView == null) {
        break missingId;
      }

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

      id = R.id.imgThumo;
      ImageView imgThumo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumo == null) {
        break missingId;
      }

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

      id = R.id.lnLineSolarYear;
      LinearLayout lnLineSolarYear = ViewBindings.findChildViewById(rootView, id);
      if (lnLineSolarYear == null) {
        break missingId;
      }

      id = R.id.rlSettingSolar;
      RelativeLayout rlSettingSolar = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingSolar == null) {
        break missingId;
      }

      id = R.id.tvDetailCungMenh;
      TextView tvDetailCungMenh = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCungMenh == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextViewBoldRoboto tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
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

      // The root cast happens last: if every child exists but the root is not a RelativeLayout,
      // the result is ClassCastException, not the missing-view exception.
      return new FragmentCungMenhBinding((RelativeLayout) rootView, cungMenhAdsNative,
          cungMenhResultView, imgBackground, imgIconBack, imgThumo, layoutToolbar, layoutToolbar1,
          llHour, llLineSolar, lnLineSolarYear, rlSettingSolar, tvDetailCungMenh, tvTitleDetail,
          tvTitleYear, wheelChooseYear);
    }
    // id holds the lookup that failed. If only wheelChooseYear is absent, the fourteen earlier
    // lookups succeed and the message names wheelChooseYear. The name takes the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
