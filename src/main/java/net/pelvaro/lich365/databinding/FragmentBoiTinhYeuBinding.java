/*
 * Gives typed access to twenty-one child views of the fragment_boi_tinh_yeu layout. Most of them
 * come in two parallel sets, one for FirstYear ids and one for secondYear ids. The inflate methods
 * build the view tree from the layout and pass its root to bind. bind looks up every view by id in
 * a fixed order. It either returns a binding with all fields set or throws a NullPointerException
 * that names the first id it could not find. After bind, callers use getRoot and the public final
 * fields, and nothing is looked up again.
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
import net.pelvaro.lich365.ui.zidoac.BoiCungHoangDaoResultView;

public final class FragmentBoiTinhYeuBinding implements ViewBinding {
  /**
   * This is the layout root; it is private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoiCungHoangDaoResultView boiCungHoangDaoResultView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgThumo;

  /**
   * layoutToolbar holds the AppBarLayout under R.id.layoutToolbar. layoutToolbar1 holds the
   * LinearLayout under R.id.layout_toolbar; the two are separate views with different ids.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbar1;

  /**
   * The FirstYear set is llFirstYear, llFirstYearChild, lnFirstYear, rlSettingFirstYear,
   * tvTitleFirstYear and wheelFirstYear. The second set mirrors it but spells most names with a
   * lowercase s, as llsecondYear and wheelsecondYear, while rlSettingSecondYear uses a capital S.
   * The ids in bind follow the same spelling.
   */
  @NonNull
  public final LinearLayout llFirstYear;

  @NonNull
  public final LinearLayout llFirstYearChild;

  @NonNull
  public final LinearLayout llsecondYear;

  @NonNull
  public final LinearLayout llsecondYearChild;

  @NonNull
  public final LinearLayout lnFirstYear;

  @NonNull
  public final LinearLayout lnsecondYear;

  @NonNull
  public final XsNativeAdView loveAdsNb;

  @NonNull
  public final RelativeLayout rlSettingFirstYear;

  @NonNull
  public final RelativeLayout rlSettingSecondYear;

  @NonNull
  public final TextView tvDetailBoiTinhYeu;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextViewBoldRoboto tvTitleFirstYear;

  @NonNull
  public final TextViewBoldRoboto tvTitlesecondYear;

  @NonNull
  public final WheelView wheelFirstYear;

  @NonNull
  public final WheelView wheelsecondYear;

  /**
   * The constructor is private so bind is the only way to build a binding, and every field ends up
   * non-null. It takes twenty-two arguments, the root plus the twenty-one views, and stores each
   * one unchanged.
   */
  private FragmentBoiTinhYeuBinding(@NonNull RelativeLayout rootView,
      @NonNull BoiCungHoangDaoResultView boiCungHoangDaoResultView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgIconBack,
      @NonNull ImageView imgThumo, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull LinearLayout llFirstYear,
      @NonNull LinearLayout llFirstYearChild, @NonNull LinearLayout llsecondYear,
      @NonNull LinearLayout llsecondYearChild, @NonNull LinearLayout lnFirstYear,
      @NonNull LinearLayout lnsecondYear, @NonNull XsNativeAdView loveAdsNb,
      @NonNull RelativeLayout rlSettingFirstYear, @NonNull RelativeLayout rlSettingSecondYear,
      @NonNull TextView tvDetailBoiTinhYeu, @NonNull TextView tvTitleDetail,
      @NonNull TextViewBoldRoboto tvTitleFirstYear, @NonNull TextViewBoldRoboto tvTitlesecondYear,
      @NonNull WheelView wheelFirstYear, @NonNull WheelView wheelsecondYear) {
    this.rootView = rootView;
    this.boiCungHoangDaoResultView = boiCungHoangDaoResultView;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.imgThumo = imgThumo;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llFirstYear = llFirstYear;
    this.llFirstYearChild = llFirstYearChild;
    this.llsecondYear = llsecondYear;
    this.llsecondYearChild = llsecondYearChild;
    this.lnFirstYear = lnFirstYear;
    this.lnsecondYear = lnsecondYear;
    this.loveAdsNb = loveAdsNb;
    this.rlSettingFirstYear = rlSettingFirstYear;
    this.rlSettingSecondYear = rlSettingSecondYear;
    this.tvDetailBoiTinhYeu = tvDetailBoiTinhYeu;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleFirstYear = tvTitleFirstYear;
    this.tvTitlesecondYear = tvTitlesecondYear;
    this.wheelFirstYear = wheelFirstYear;
    this.wheelsecondYear = wheelsecondYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoiTinhYeuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoiTinhYeuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root itself. If it were
    // true, inflate would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_boi_tinh_yeu, parent, false);
    // attachToParent true requires parent to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view whose descendants carry all twenty-one ids, and whose own type is
   * RelativeLayout. It throws as soon as one id is absent.
   */
  @NonNull
  public static FragmentBoiTinhYeuBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The order here decides which id is reported. If wheelFirstYear and love_ads_nb are both
      // missing, the break happens at love_ads_nb first, so only that name appears in the error.
      id = R.id.boiCungHoangDaoResultView;
      BoiCungHoangDaoResultView boiCungHoangDaoResultView = ViewBindings.findChildViewById(rootView, id);
      if (boiCungHoangDaoResultView == null) {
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

      id = R.id.llFirstYear;
      LinearLayout llFirstYear = ViewBindings.findChildViewById(rootView, id);
      if (llFirstYear == null) {
        break missingId;
      }

      id = R.id.llFirstYearChild;
      LinearLayout llFirstYearChild = ViewBindings.findChildViewById(rootView, id);
      if (llFirstYearChild == null) {
        break missingId;
      }

      id = R.id.llsecondYear;
      LinearLayout llsecondYear = ViewBindings.findChildViewById(rootView, id);
      if (llsecondYear == null) {
        break missingId;
      }

      id = R.id.llsecondYearChild;
      LinearLayout llsecondYearChild = ViewBindings.findChildViewById(rootView, id);
      if (llsecondYearChild == null) {
        break missingId;
      }

      id = R.id.lnFirstYear;
      LinearLayout lnFirstYear = ViewBindings.findChildViewById(rootView, id);
      if (lnFirstYear == null) {
        break missingId;
      }

      id = R.id.lnsecondYear;
      LinearLayout lnsecondYear = ViewBindings.findChildViewById(rootView, id);
      if (lnsecondYear == null) {
        break missingId;
      }

      id = R.id.love_ads_nb;
      XsNativeAdView loveAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (loveAdsNb == null) {
        break missingId;
      }

      // The first- and second-year settings views are looked up one after another. A layout that
      // drops only the second one fails here with R.id.rlSettingSecondYear in id.
      id = R.id.rlSettingFirstYear;
      RelativeLayout rlSettingFirstYear = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingFirstYear == null) {
        break missingId;
      }

      id = R.id.rlSettingSecondYear;
      RelativeLayout rlSettingSecondYear = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingSecondYear == null) {
        break missingId;
      }

      id = R.id.tvDetailBoiTinhYeu;
      TextView tvDetailBoiTinhYeu = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBoiTinhYeu == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleFirstYear;
      TextViewBoldRoboto tvTitleFirstYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFirstYear == null) {
        break missingId;
      }

      id = R.id.tvTitlesecondYear;
      TextViewBoldRoboto tvTitlesecondYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlesecondYear == null) {
        break missingId;
      }

      id = R.id.wheelFirstYear;
      WheelView wheelFirstYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelFirstYear == null) {
        break missingId;
      }

      id = R.id.wheelsecondYear;
      WheelView wheelsecondYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelsecondYear == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. Six LinearLayout, two RelativeLayout, two
      // TextViewBoldRoboto and two WheelView arguments share types, so swapping a FirstYear view
      // with its secondYear partner would compile silently. The order must match the constructor
      // exactly.
      return new FragmentBoiTinhYeuBinding((RelativeLayout) rootView, boiCungHoangDaoResultView,
          imgBackground, imgIconBack, imgThumo, layoutToolbar, layoutToolbar1, llFirstYear,
          llFirstYearChild, llsecondYear, llsecondYearChild, lnFirstYear, lnsecondYear, loveAdsNb,
          rlSettingFirstYear, rlSettingSecondYear, tvDetailBoiTinhYeu, tvTitleDetail,
          tvTitleFirstYear, tvTitlesecondYear, wheelFirstYear, wheelsecondYear);
    }
    // The failing id is turned into its full resource name. For example, a missing wheelsecondYear
    // produces a message ending in :id/wheelsecondYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
