/*
 * Holds typed references to every view the framgent_tab_tuy_chon layout must contain: a
 * RelativeLayout root, a RatingView, two ImageViews, an AppBarLayout, eleven LinearLayouts and
 * eleven text views of three classes. Callers either inflate the layout with one of the two
 * inflate overloads or pass an existing tree to bind. Both paths end in bind, which looks up each
 * id in a fixed order and only then calls the private constructor. An object exists only if all
 * twenty-six lookups succeeded, so no public field is ever null.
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

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;
import net.pelvaro.lich365.ui.main.tab.horoscope.RatingView;

public final class FramgentTabTuyChonBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the ids with underscores folded into camel case, so fmSetting_rateView
   * becomes fmSettingRateView.
   */
  @NonNull
  public final RatingView fmSettingRateView;

  @NonNull
  public final ImageView imgBannerDefault;

  @NonNull
  public final ImageView imgIconBack;

  /**
   * AppBarLayout found under the id layoutToolbar; the next field comes from a different id with a
   * similar name.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * The id layout_toolbar would fold to the same name as layoutToolbar, so this LinearLayout's
   * field carries a trailing 1 to stay distinct.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final LinearLayout llChooseTheme;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llGioiThieu;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llPolice;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTurnOffAds;

  @NonNull
  public final LinearLayout llViSaoCoQuangCao;

  @NonNull
  public final TextViewMediumRoboto tvBatThongBao;

  @NonNull
  public final TextViewMediumRoboto tvChinhSachBaoMat;

  /**
   * Typed as a plain TextView, unlike the neighbouring text fields, so members of
   * TextViewMediumRoboto need a cast here.
   */
  @NonNull
  public final TextView tvChonGiaoDien;

  @NonNull
  public final TextViewMediumRoboto tvDanhGiaUngDung;

  @NonNull
  public final TextViewMediumRoboto tvGioiThieu;

  @NonNull
  public final TextViewMediumRoboto tvGuiPhanHoi;

  @NonNull
  public final TextViewMediumRoboto tvHuongDanSuDung;

  @NonNull
  public final TextViewMediumRoboto tvShareApp;

  @NonNull
  public final TextViewMediumRoboto tvTatQuangCao;

  /**
   * The only text field typed as TextViewBoldRoboto; bind requires that class for tvTitleOption.
   */
  @NonNull
  public final TextViewBoldRoboto tvTitleOption;

  @NonNull
  public final TextViewMediumRoboto tvViSaoCoQuangCao;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null. The arguments
   * follow the field order, so adding a view means adding it in the same slot in the field list,
   * here and in the call from bind.
   */
  private FramgentTabTuyChonBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingView fmSettingRateView, @NonNull ImageView imgBannerDefault,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull LinearLayout llChooseTheme,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llGioiThieu, @NonNull LinearLayout llGuide,
      @NonNull LinearLayout llNotification, @NonNull LinearLayout llPolice,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llTurnOffAds,
      @NonNull LinearLayout llViSaoCoQuangCao, @NonNull TextViewMediumRoboto tvBatThongBao,
      @NonNull TextViewMediumRoboto tvChinhSachBaoMat, @NonNull TextView tvChonGiaoDien,
      @NonNull TextViewMediumRoboto tvDanhGiaUngDung, @NonNull TextViewMediumRoboto tvGioiThieu,
      @NonNull TextViewMediumRoboto tvGuiPhanHoi, @NonNull TextViewMediumRoboto tvHuongDanSuDung,
      @NonNull TextViewMediumRoboto tvShareApp, @NonNull TextViewMediumRoboto tvTatQuangCao,
      @NonNull TextViewBoldRoboto tvTitleOption,
      @NonNull TextViewMediumRoboto tvViSaoCoQuangCao) {
    this.rootView = rootView;
    this.fmSettingRateView = fmSettingRateView;
    this.imgBannerDefault = imgBannerDefault;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llChooseTheme = llChooseTheme;
    this.llEvaluate = llEvaluate;
    this.llFeedback = llFeedback;
    this.llGioiThieu = llGioiThieu;
    this.llGuide = llGuide;
    this.llNotification = llNotification;
    this.llPolice = llPolice;
    this.llShare = llShare;
    this.llTurnOffAds = llTurnOffAds;
    this.llViSaoCoQuangCao = llViSaoCoQuangCao;
    this.tvBatThongBao = tvBatThongBao;
    this.tvChinhSachBaoMat = tvChinhSachBaoMat;
    this.tvChonGiaoDien = tvChonGiaoDien;
    this.tvDanhGiaUngDung = tvDanhGiaUngDung;
    this.tvGioiThieu = tvGioiThieu;
    this.tvGuiPhanHoi = tvGuiPhanHoi;
    this.tvHuongDanSuDung = tvHuongDanSuDung;
    this.tvShareApp = tvShareApp;
    this.tvTatQuangCao = tvTatQuangCao;
    this.tvTitleOption = tvTitleOption;
    this.tvViSaoCoQuangCao = tvViSaoCoQuangCao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentTabTuyChonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout parameters for the root from a container;
    // use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentTabTuyChonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. Attaching
    // is done by hand below, so bind receives the same root either way. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.framgent_tab_tuy_chon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentTabTuyChonBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below, naming its id.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one, so at a break it holds
      // the id of the first view not found. Example: if llGuide is absent, the nine lookups before
      // it succeed, id equals R.id.llGuide, and the block exits without checking the remaining
      // ids.
      id = R.id.fmSetting_rateView;
      // findChildViewById searches rootView's descendants, and its return type is inferred from
      // this assignment. A view of a different class under this id therefore throws
      // ClassCastException here instead of returning null.
      RatingView fmSettingRateView = ViewBindings.findChildViewById(rootView, id);
      if (fmSettingRateView == null) {
        break missingId;
      }

      id = R.id.imgBannerDefault;
      ImageView imgBannerDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerDefault == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The LinearLayout from layout_toolbar is looked up separately from the AppBarLayout above,
      // so both ids must exist in the layout.
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.llChooseTheme;
      LinearLayout llChooseTheme = ViewBindings.findChildViewById(rootView, id);
      if (llChooseTheme == null) {
        break missingId;
      }

      id = R.id.llEvaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llGioiThieu;
      LinearLayout llGioiThieu = ViewBindings.findChildViewById(rootView, id);
      if (llGioiThieu == null) {
        break missingId;
      }

      id = R.id.llGuide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.llNotification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.llPolice;
      LinearLayout llPolice = ViewBindings.findChildViewById(rootView, id);
      if (llPolice == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llTurnOffAds;
      LinearLayout llTurnOffAds = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOffAds == null) {
        break missingId;
      }

      id = R.id.llViSaoCoQuangCao;
      LinearLayout llViSaoCoQuangCao = ViewBindings.findChildViewById(rootView, id);
      if (llViSaoCoQuangCao == null) {
        break missingId;
      }

      id = R.id.tvBatThongBao;
      TextViewMediumRoboto tvBatThongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvBatThongBao == null) {
        break missingId;
      }

      id = R.id.tvChinhSachBaoMat;
      TextViewMediumRoboto tvChinhSachBaoMat = ViewBindings.findChildViewById(rootView, id);
      if (tvChinhSachBaoMat == null) {
        break missingId;
      }

      id = R.id.tvChonGiaoDien;
      // The lookup only needs a TextView, so any TextView subclass under tvChonGiaoDien satisfies
      // it.
      TextView tvChonGiaoDien = ViewBindings.findChildViewById(rootView, id);
      if (tvChonGiaoDien == null) {
        break missingId;
      }

      id = R.id.tvDanhGiaUngDung;
      TextViewMediumRoboto tvDanhGiaUngDung = ViewBindings.findChildViewById(rootView, id);
      if (tvDanhGiaUngDung == null) {
        break missingId;
      }

      id = R.id.tvGioiThieu;
      TextViewMediumRoboto tvGioiThieu = ViewBindings.findChildViewById(rootView, id);
      if (tvGioiThieu == null) {
        break missingId;
      }

      id = R.id.tvGuiPhanHoi;
      TextViewMediumRoboto tvGuiPhanHoi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiPhanHoi == null) {
        break missingId;
      }

      id = R.id.tvHuongDanSuDung;
      TextViewMediumRoboto tvHuongDanSuDung = ViewBindings.findChildViewById(rootView, id);
      if (tvHuongDanSuDung == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextViewMediumRoboto tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvTatQuangCao;
      TextViewMediumRoboto tvTatQuangCao = ViewBindings.findChildViewById(rootView, id);
      if (tvTatQuangCao == null) {
        break missingId;
      }

      id = R.id.tvTitleOption;
      TextViewBoldRoboto tvTitleOption = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOption == null) {
        break missingId;
      }

      id = R.id.tvViSaoCoQuangCao;
      TextViewMediumRoboto tvViSaoCoQuangCao = ViewBindings.findChildViewById(rootView, id);
      if (tvViSaoCoQuangCao == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view. The RelativeLayout cast throws
      // ClassCastException if the layout's root is of another type.
      return new FramgentTabTuyChonBinding((RelativeLayout) rootView, fmSettingRateView,
          imgBannerDefault, imgIconBack, layoutToolbar, layoutToolbar1, llChooseTheme, llEvaluate,
          llFeedback, llGioiThieu, llGuide, llNotification, llPolice, llShare, llTurnOffAds,
          llViSaoCoQuangCao, tvBatThongBao, tvChinhSachBaoMat, tvChonGiaoDien, tvDanhGiaUngDung,
          tvGioiThieu, tvGuiPhanHoi, tvHuongDanSuDung, tvShareApp, tvTatQuangCao, tvTitleOption,
          tvViSaoCoQuangCao);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example ending in id/llGuide.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and of both inflate overloads
    // get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
