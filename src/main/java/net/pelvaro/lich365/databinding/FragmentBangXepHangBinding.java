/*
 * Gives typed access to the views of the fragment_bang_xep_hang layout. Both inflate methods build
 * the view tree from that layout and pass its root to bind. bind looks up fourteen child views by
 * id. If all are found, it returns a binding that holds them in public final fields; if any is
 * absent, it throws. Callers reach the layout root through getRoot and each child through its
 * field, with no further lookups after bind returns.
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

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.zidoac.BangXepHangResultView;

public final class FragmentBangXepHangBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and exposed only through getRoot, which
   * narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BangXepHangResultView bangXepHangResultView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgThumo;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llLineBxh;

  @NonNull
  public final LinearLayout lnLineBxhYear;

  @NonNull
  public final XsNativeAdView rankAdsNative;

  @NonNull
  public final RelativeLayout rlSettingBxh;

  @NonNull
  public final TextView tvDetailBxh;

  @NonNull
  public final TextViewBoldRoboto tvTitleDetail;

  @NonNull
  public final TextView tvTitleYear;

  @NonNull
  public final WheelView wheelChooseBxh;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each field holds a
   * view that bind has already checked for null.
   */
  private FragmentBangXepHangBinding(@NonNull RelativeLayout rootView,
      @NonNull BangXepHangResultView bangXepHangResultView, @NonNull ImageView imgBackground,
      @NonNull ImageView imgIconBack, @NonNull ImageView imgThumo,
      @NonNull LinearLayout layoutToolbar, @NonNull LinearLayout llHour,
      @NonNull LinearLayout llLineBxh, @NonNull LinearLayout lnLineBxhYear,
      @NonNull XsNativeAdView rankAdsNative, @NonNull RelativeLayout rlSettingBxh,
      @NonNull TextView tvDetailBxh, @NonNull TextViewBoldRoboto tvTitleDetail,
      @NonNull TextView tvTitleYear, @NonNull WheelView wheelChooseBxh) {
    this.rootView = rootView;
    this.bangXepHangResultView = bangXepHangResultView;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.imgThumo = imgThumo;
    this.layoutToolbar = layoutToolbar;
    this.llHour = llHour;
    this.llLineBxh = llLineBxh;
    this.lnLineBxhYear = lnLineBxhYear;
    this.rankAdsNative = rankAdsNative;
    this.rlSettingBxh = rlSettingBxh;
    this.tvDetailBxh = tvDetailBxh;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleYear = tvTitleYear;
    this.wheelChooseBxh = wheelChooseBxh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBangXepHangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params, so
    // the caller sizes the root when it adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBangXepHangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than
    // parent. parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_bang_xep_hang, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBangXepHangBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent the error names the
      // first one. For example, if img_icon_back and llHour are both gone, the break happens at
      // img_icon_back and id holds R.id.img_icon_back.
      id = R.id.bangXepHangResultView;
      BangXepHangResultView bangXepHangResultView = ViewBindings.findChildViewById(rootView, id);
      if (bangXepHangResultView == null) {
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

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.llHour;
      LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.llLineBxh;
      LinearLayout llLineBxh = ViewBindings.findChildViewById(rootView, id);
      if (llLineBxh == null) {
        break missingId;
      }

      id = R.id.lnLineBxhYear;
      LinearLayout lnLineBxhYear = ViewBindings.findChildViewById(rootView, id);
      if (lnLineBxhYear == null) {
        break missingId;
      }

      id = R.id.rank_ads_native;
      XsNativeAdView rankAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (rankAdsNative == null) {
        break missingId;
      }

      id = R.id.rlSettingBxh;
      RelativeLayout rlSettingBxh = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingBxh == null) {
        break missingId;
      }

      id = R.id.tvDetailBxh;
      TextView tvDetailBxh = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBxh == null) {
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

      id = R.id.wheelChooseBxh;
      WheelView wheelChooseBxh = ViewBindings.findChildViewById(rootView, id);
      if (wheelChooseBxh == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here. Several arguments share a type, such as three ImageViews and
      // three LinearLayouts, so a swap would still compile. Their order must match the
      // constructor.
      return new FragmentBangXepHangBinding((RelativeLayout) rootView, bangXepHangResultView,
          imgBackground, imgIconBack, imgThumo, layoutToolbar, llHour, llLineBxh, lnLineBxhYear,
          rankAdsNative, rlSettingBxh, tvDetailBxh, tvTitleDetail, tvTitleYear, wheelChooseBxh);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvTitleYear yields a
    // message ending in :id/tvTitleYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
