/*
 * Connects one inflated screen layout to sixty-two typed, non-null view references plus its
 * RelativeLayout root, so callers reach each child through a field instead of repeated ID lookups.
 * Either inflate overload passes control to bind, which resolves every required child by resource
 * ID in a fixed order and only then runs the private constructor that stores them. If any one
 * child is absent, no instance is built and bind throws a NullPointerException naming the first
 * missing ID. Instances hold nothing but these final references, so they can be read freely once
 * returned but never re-pointed at other views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.ui.main.tab.horoscope.RatingView;

/**
 * Holds the result of one successful bind; because the constructor is private, the static inflate
 * and bind methods are the only way to get an instance, and each of them guarantees every field
 * was found before construction.
 */
public final class FramgentTabVanHoaVietBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot; bind casts the supplied
   * view to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView horoscopeViewAdsNative;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Banner images, logo images, RelativeLayout containers and TextViews come in matched sets
   * sharing the suffixes 01, 02, 05 and 09, sixteen views in all, and bind requires each of them;
   * adding a fifth set means adding a field, a constructor parameter, an assignment, a lookup and
   * an argument in the final constructor call.
   */
  @NonNull
  public final ImageView imgBannerGame01;

  @NonNull
  public final ImageView imgBannerGame02;

  @NonNull
  public final ImageView imgBannerGame05;

  @NonNull
  public final ImageView imgBannerGame09;

  @NonNull
  public final ImageView imgFloatingGame;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgLogoGame01;

  @NonNull
  public final ImageView imgLogoGame02;

  @NonNull
  public final ImageView imgLogoGame05;

  @NonNull
  public final ImageView imgLogoGame09;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final LinearLayout layoutAddWidget;

  @NonNull
  public final LinearLayout layoutBeautifulDayOfSpring;

  @NonNull
  public final LinearLayout layoutBrokeGround2022;

  @NonNull
  public final LinearLayout layoutChangeTheme;

  @NonNull
  public final LinearLayout layoutChangeYinAndYangDate;

  @NonNull
  public final LinearLayout layoutDestiny;

  @NonNull
  public final LinearLayout layoutHolidayCalendar;

  @NonNull
  public final LinearLayout layoutHoroscope;

  @NonNull
  public final LinearLayout layoutItemSetting;

  @NonNull
  public final LinearLayout layoutRatingApp;

  /**
   * Declared as RatingView, not LinearLayout like its layout-prefixed neighbours; the view under
   * layout_rating_on_tab_explore must be a RatingView or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RatingView layoutRatingOnTabExplore;

  @NonNull
  public final LinearLayout layoutSettingNotification;

  /**
   * Bound to the ID layoutToolbar and typed AppBarLayout; the next field is a separate view found
   * under a different ID.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Bound to the ID layout_toolbar, a LinearLayout distinct from layoutToolbar; the two IDs differ
   * only in spelling, so swapping them in bind would retrieve the wrong view and fail the type
   * cast.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  /**
   * The rl prefix does not mean RelativeLayout here: these fields are LinearLayout, and only the
   * four rlGame fields below are RelativeLayout, so code touching them must use the declared type.
   */
  @NonNull
  public final LinearLayout rlBangXepHang;

  @NonNull
  public final LinearLayout rlBiMat;

  @NonNull
  public final LinearLayout rlBoiCongViec;

  @NonNull
  public final LinearLayout rlBoiTinhBan;

  @NonNull
  public final LinearLayout rlBoiTinhyeu;

  @NonNull
  public final LinearLayout rlCompass;

  @NonNull
  public final LinearLayout rlCungHoangDao;

  @NonNull
  public final LinearLayout rlCungMenh;

  @NonNull
  public final LinearLayout rlDanhNgon;

  /**
   * These four containers are the only RelativeLayout children in the binding; each groups the
   * banner, logo and text views that share its suffix.
   */
  @NonNull
  public final RelativeLayout rlGame01;

  @NonNull
  public final RelativeLayout rlGame02;

  @NonNull
  public final RelativeLayout rlGame05;

  @NonNull
  public final RelativeLayout rlGame09;

  @NonNull
  public final LinearLayout rlGiaiMa;

  @NonNull
  public final LinearLayout rlHuongNha;

  @NonNull
  public final LinearLayout rlKienThucPhongThuy;

  @NonNull
  public final LinearLayout rlLeHoi;

  @NonNull
  public final LinearLayout rlPhongThuyCaiMenh;

  @NonNull
  public final LinearLayout rlPhongThuyKinhDoanh;

  @NonNull
  public final LinearLayout rlPhongThuyNhaO;

  @NonNull
  public final LinearLayout rlPhongTuc;

  @NonNull
  public final LinearLayout rlSuKien;

  @NonNull
  public final LinearLayout rlTruyenThuyet;

  @NonNull
  public final LinearLayout rlTuVi12ConGiap;

  @NonNull
  public final LinearLayout rlTuViTronDoi;

  @NonNull
  public final LinearLayout rlTuongSinhTuongKhac;

  @NonNull
  public final LinearLayout rlVanMenh;

  @NonNull
  public final LinearLayout rlXemMauTheoTuoi;

  /**
   * The only RecyclerView in the binding; bind checks only that a view with this ID exists, not
   * that it has an adapter or layout manager, so callers set those up after binding.
   */
  @NonNull
  public final RecyclerView rvMoreApp;

  @NonNull
  public final TextView tvGame01;

  @NonNull
  public final TextView tvGame02;

  @NonNull
  public final TextView tvGame05;

  @NonNull
  public final TextView tvGame09;

  /**
   * Declared as TextViewBoldRoboto rather than TextView, so the views under tv_holiday_calendar
   * and tvTitleOption must be of that type for the assignments in bind to succeed.
   */
  @NonNull
  public final TextViewBoldRoboto tvHolidayCalendar;

  @NonNull
  public final TextViewBoldRoboto tvTitleOption;

  /**
   * Takes the root and all sixty-two children in the same order as the fields; bind passes them by
   * position, so reordering parameters here without reordering that call would assign views to the
   * wrong fields wherever neighbouring types match, and the compiler would not catch it.
   */
  private FramgentTabVanHoaVietBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView horoscopeViewAdsNative, @NonNull ImageView imageLogo,
      @NonNull ImageView imgBannerGame01, @NonNull ImageView imgBannerGame02,
      @NonNull ImageView imgBannerGame05, @NonNull ImageView imgBannerGame09,
      @NonNull ImageView imgFloatingGame, @NonNull ImageView imgIconBack,
      @NonNull ImageView imgLogoGame01, @NonNull ImageView imgLogoGame02,
      @NonNull ImageView imgLogoGame05, @NonNull ImageView imgLogoGame09,
      @NonNull ImageView imgOption, @NonNull LinearLayout layoutAddWidget,
      @NonNull LinearLayout layoutBeautifulDayOfSpring,
      @NonNull LinearLayout layoutBrokeGround2022, @NonNull LinearLayout layoutChangeTheme,
      @NonNull LinearLayout layoutChangeYinAndYangDate, @NonNull LinearLayout layoutDestiny,
      @NonNull LinearLayout layoutHolidayCalendar, @NonNull LinearLayout layoutHoroscope,
      @NonNull LinearLayout layoutItemSetting, @NonNull LinearLayout layoutRatingApp,
      @NonNull RatingView layoutRatingOnTabExplore,
      @NonNull LinearLayout layoutSettingNotification, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull LinearLayout rlBangXepHang,
      @NonNull LinearLayout rlBiMat, @NonNull LinearLayout rlBoiCongViec,
      @NonNull LinearLayout rlBoiTinhBan, @NonNull LinearLayout rlBoiTinhyeu,
      @NonNull LinearLayout rlCompass, @NonNull LinearLayout rlCungHoangDao,
      @NonNull LinearLayout rlCungMenh, @NonNull LinearLayout rlDanhNgon,
      @NonNull RelativeLayout rlGame01, @NonNull RelativeLayout rlGame02,
      @NonNull RelativeLayout rlGame05, @NonNull RelativeLayout rlGame09,
      @NonNull LinearLayout rlGiaiMa, @NonNull LinearLayout rlHuongNha,
      @NonNull LinearLayout rlKienThucPhongThuy, @NonNull LinearLayout rlLeHoi,
      @NonNull LinearLayout rlPhongThuyCaiMenh, @NonNull LinearLayout rlPhongThuyKinhDoanh,
      @NonNull LinearLayout rlPhongThuyNhaO, @NonNull LinearLayout rlPhongTuc,
      @NonNull LinearLayout rlSuKien, @NonNull LinearLayout rlTruyenThuyet,
      @NonNull LinearLayout rlTuVi12ConGiap, @NonNull LinearLayout rlTuViTronDoi,
      @NonNull LinearLayout rlTuongSinhTuongKhac, @NonNull LinearLayout rlVanMenh,
      @NonNull LinearLayout rlXemMauTheoTuoi, @NonNull RecyclerView rvMoreApp,
      @NonNull TextView tvGame01, @NonNull TextView tvGame02, @NonNull TextView tvGame05,
      @NonNull TextView tvGame09, @NonNull TextViewBoldRoboto tvHolidayCalendar,
      @NonNull TextViewBoldRoboto tvTitleOption) {
    // Plain stores with no checks; the non-null values rely entirely on bind having tested each
    // lookup first.
    this.rootView = rootView;
    this.horoscopeViewAdsNative = horoscopeViewAdsNative;
    this.imageLogo = imageLogo;
    this.imgBannerGame01 = imgBannerGame01;
    this.imgBannerGame02 = imgBannerGame02;
    this.imgBannerGame05 = imgBannerGame05;
    this.imgBannerGame09 = imgBannerGame09;
    this.imgFloatingGame = imgFloatingGame;
    this.imgIconBack = imgIconBack;
    this.imgLogoGame01 = imgLogoGame01;
    this.imgLogoGame02 = imgLogoGame02;
    this.imgLogoGame05 = imgLogoGame05;
    this.imgLogoGame09 = imgLogoGame09;
    this.imgOption = imgOption;
    this.layoutAddWidget = layoutAddWidget;
    this.layoutBeautifulDayOfSpring = layoutBeautifulDayOfSpring;
    this.layoutBrokeGround2022 = layoutBrokeGround2022;
    this.layoutChangeTheme = layoutChangeTheme;
    this.layoutChangeYinAndYangDate = layoutChangeYinAndYangDate;
    this.layoutDestiny = layoutDestiny;
    this.layoutHolidayCalendar = layoutHolidayCalendar;
    this.layoutHoroscope = layoutHoroscope;
    this.layoutItemSetting = layoutItemSetting;
    this.layoutRatingApp = layoutRatingApp;
    this.layoutRatingOnTabExplore = layoutRatingOnTabExplore;
    this.layoutSettingNotification = layoutSettingNotification;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.rlBangXepHang = rlBangXepHang;
    this.rlBiMat = rlBiMat;
    this.rlBoiCongViec = rlBoiCongViec;
    this.rlBoiTinhBan = rlBoiTinhBan;
    this.rlBoiTinhyeu = rlBoiTinhyeu;
    this.rlCompass = rlCompass;
    this.rlCungHoangDao = rlCungHoangDao;
    this.rlCungMenh = rlCungMenh;
    this.rlDanhNgon = rlDanhNgon;
    this.rlGame01 = rlGame01;
    this.rlGame02 = rlGame02;
    this.rlGame05 = rlGame05;
    this.rlGame09 = rlGame09;
    this.rlGiaiMa = rlGiaiMa;
    this.rlHuongNha = rlHuongNha;
    this.rlKienThucPhongThuy = rlKienThucPhongThuy;
    this.rlLeHoi = rlLeHoi;
    this.rlPhongThuyCaiMenh = rlPhongThuyCaiMenh;
    this.rlPhongThuyKinhDoanh = rlPhongThuyKinhDoanh;
    this.rlPhongThuyNhaO = rlPhongThuyNhaO;
    this.rlPhongTuc = rlPhongTuc;
    this.rlSuKien = rlSuKien;
    this.rlTruyenThuyet = rlTruyenThuyet;
    this.rlTuVi12ConGiap = rlTuVi12ConGiap;
    this.rlTuViTronDoi = rlTuViTronDoi;
    this.rlTuongSinhTuongKhac = rlTuongSinhTuongKhac;
    this.rlVanMenh = rlVanMenh;
    this.rlXemMauTheoTuoi = rlXemMauTheoTuoi;
    this.rvMoreApp = rvMoreApp;
    this.tvGame01 = tvGame01;
    this.tvGame02 = tvGame02;
    this.tvGame05 = tvGame05;
    this.tvGame09 = tvGame09;
    this.tvHolidayCalendar = tvHolidayCalendar;
    this.tvTitleOption = tvTitleOption;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at bind time; repeated calls never re-inflate or re-bind.
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout params from a container and is
   * not attached anywhere; callers must add getRoot to a hierarchy themselves.
   */
  @NonNull
  public static FramgentTabVanHoaVietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FramgentTabVanHoaVietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false even when attaching, so parent is used only to build
    // the root's layout params and inflate returns the layout's own root rather than parent; that
    // returned view is what bind needs.
    View root = inflater.inflate(R.layout.framgent_tab_van_hoa_viet, parent, false);
    // Attaching happens here, after inflation but before binding, so if a required child is
    // missing the root is already added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the inflated root to bind, so both inflate overloads apply exactly the same
    // required-view checks.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView in the order below and builds the binding only if
   * all are present; rootView must be a RelativeLayout holding every required child ID, otherwise
   * no binding is returned.
   */
  @NonNull
  public static FramgentTabVanHoaVietBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the code after the block turns into a message.
    int id;
    // Any break leaves this block and skips the return at its end, landing on the error path;
    // reaching that return means every lookup found a view.
    missingId: {
      // Lookups run in this order and stop at the first failure, so when several IDs are missing
      // only the earliest is reported; for example, with image_logo and tvTitleOption both absent
      // the message names image_logo.
      id = R.id.horoscope_view_ads_native;
      // findChildViewById is generic, so this assignment casts the found view to the local's
      // declared type; a view with the right ID but the wrong class throws ClassCastException here
      // rather than producing null.
      XsNativeAdView horoscopeViewAdsNative = ViewBindings.findChildViewById(rootView, id);
      // The same three steps repeat for every child below: set id first, look up, break on null,
      // so id always names the view that was not found.
      if (horoscopeViewAdsNative == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imgBannerGame01;
      ImageView imgBannerGame01 = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerGame01 == null) {
        break missingId;
      }

      id = R.id.imgBannerGame02;
      ImageView imgBannerGame02 = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerGame02 == null) {
        break missingId;
      }

      id = R.id.imgBannerGame05;
      ImageView imgBannerGame05 = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerGame05 == null) {
        break missingId;
      }

      id = R.id.imgBannerGame09;
      ImageView imgBannerGame09 = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerGame09 == null) {
        break missingId;
      }

      id = R.id.img_floating_game;
      ImageView imgFloatingGame = ViewBindings.findChildViewById(rootView, id);
      if (imgFloatingGame == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.imgLogoGame01;
      ImageView imgLogoGame01 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoGame01 == null) {
        break missingId;
      }

      id = R.id.imgLogoGame02;
      ImageView imgLogoGame02 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoGame02 == null) {
        break missingId;
      }

      id = R.id.imgLogoGame05;
      ImageView imgLogoGame05 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoGame05 == null) {
        break missingId;
      }

      id = R.id.imgLogoGame09;
      ImageView imgLogoGame09 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoGame09 == null) {
        break missingId;
      }

      id = R.id.imgOption;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.layout_add_widget;
      LinearLayout layoutAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddWidget == null) {
        break missingId;
      }

      id = R.id.layout_beautiful_day_of_spring;
      LinearLayout layoutBeautifulDayOfSpring = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeautifulDayOfSpring == null) {
        break missingId;
      }

      id = R.id.layout_broke_ground_2022;
      LinearLayout layoutBrokeGround2022 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrokeGround2022 == null) {
        break missingId;
      }

      id = R.id.layout_change_theme;
      LinearLayout layoutChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeTheme == null) {
        break missingId;
      }

      id = R.id.layout_change_yin_and_yang_date;
      LinearLayout layoutChangeYinAndYangDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeYinAndYangDate == null) {
        break missingId;
      }

      id = R.id.layout_destiny;
      LinearLayout layoutDestiny = ViewBindings.findChildViewById(rootView, id);
      if (layoutDestiny == null) {
        break missingId;
      }

      id = R.id.layout_holiday_calendar;
      LinearLayout layoutHolidayCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolidayCalendar == null) {
        break missingId;
      }

      id = R.id.layout_horoscope;
      LinearLayout layoutHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (layoutHoroscope == null) {
        break missingId;
      }

      id = R.id.layout_item_setting;
      LinearLayout layoutItemSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSetting == null) {
        break missingId;
      }

      id = R.id.layout_rating_app;
      LinearLayout layoutRatingApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatingApp == null) {
        break missingId;
      }

      id = R.id.layout_rating_on_tab_explore;
      RatingView layoutRatingOnTabExplore = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatingOnTabExplore == null) {
        break missingId;
      }

      id = R.id.layout_setting_notification;
      LinearLayout layoutSettingNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingNotification == null) {
        break missingId;
      }

      // Looks up the ID layoutToolbar; the lookup right after uses layout_toolbar and stores its
      // result in layoutToolbar1.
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

      id = R.id.rlBangXepHang;
      LinearLayout rlBangXepHang = ViewBindings.findChildViewById(rootView, id);
      if (rlBangXepHang == null) {
        break missingId;
      }

      id = R.id.rlBiMat;
      LinearLayout rlBiMat = ViewBindings.findChildViewById(rootView, id);
      if (rlBiMat == null) {
        break missingId;
      }

      id = R.id.rlBoiCongViec;
      LinearLayout rlBoiCongViec = ViewBindings.findChildViewById(rootView, id);
      if (rlBoiCongViec == null) {
        break missingId;
      }

      id = R.id.rlBoiTinhBan;
      LinearLayout rlBoiTinhBan = ViewBindings.findChildViewById(rootView, id);
      if (rlBoiTinhBan == null) {
        break missingId;
      }

      id = R.id.rlBoiTinhyeu;
      LinearLayout rlBoiTinhyeu = ViewBindings.findChildViewById(rootView, id);
      if (rlBoiTinhyeu == null) {
        break missingId;
      }

      id = R.id.rlCompass;
      LinearLayout rlCompass = ViewBindings.findChildViewById(rootView, id);
      if (rlCompass == null) {
        break missingId;
      }

      id = R.id.rlCungHoangDao;
      LinearLayout rlCungHoangDao = ViewBindings.findChildViewById(rootView, id);
      if (rlCungHoangDao == null) {
        break missingId;
      }

      id = R.id.rlCungMenh;
      LinearLayout rlCungMenh = ViewBindings.findChildViewById(rootView, id);
      if (rlCungMenh == null) {
        break missingId;
      }

      id = R.id.rlDanhNgon;
      LinearLayout rlDanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (rlDanhNgon == null) {
        break missingId;
      }

      id = R.id.rlGame01;
      RelativeLayout rlGame01 = ViewBindings.findChildViewById(rootView, id);
      if (rlGame01 == null) {
        break missingId;
      }

      id = R.id.rlGame02;
      RelativeLayout rlGame02 = ViewBindings.findChildViewById(rootView, id);
      if (rlGame02 == null) {
        break missingId;
      }

      id = R.id.rlGame05;
      RelativeLayout rlGame05 = ViewBindings.findChildViewById(rootView, id);
      if (rlGame05 == null) {
        break missingId;
      }

      id = R.id.rlGame09;
      RelativeLayout rlGame09 = ViewBindings.findChildViewById(rootView, id);
      if (rlGame09 == null) {
        break missingId;
      }

      id = R.id.rlGiaiMa;
      LinearLayout rlGiaiMa = ViewBindings.findChildViewById(rootView, id);
      if (rlGiaiMa == null) {
        break missingId;
      }

      id = R.id.rlHuongNha;
      LinearLayout rlHuongNha = ViewBindings.findChildViewById(rootView, id);
      if (rlHuongNha == null) {
        break missingId;
      }

      id = R.id.rlKienThucPhongThuy;
      LinearLayout rlKienThucPhongThuy = ViewBindings.findChildViewById(rootView, id);
      if (rlKienThucPhongThuy == null) {
        break missingId;
      }

      id = R.id.rlLeHoi;
      LinearLayout rlLeHoi = ViewBindings.findChildViewById(rootView, id);
      if (rlLeHoi == null) {
        break missingId;
      }

      id = R.id.rlPhongThuyCaiMenh;
      LinearLayout rlPhongThuyCaiMenh = ViewBindings.findChildViewById(rootView, id);
      if (rlPhongThuyCaiMenh == null) {
        break missingId;
      }

      id = R.id.rlPhongThuyKinhDoanh;
      LinearLayout rlPhongThuyKinhDoanh = ViewBindings.findChildViewById(rootView, id);
      if (rlPhongThuyKinhDoanh == null) {
        break missingId;
      }

      id = R.id.rlPhongThuyNhaO;
      LinearLayout rlPhongThuyNhaO = ViewBindings.findChildViewById(rootView, id);
      if (rlPhongThuyNhaO == null) {
        break missingId;
      }

      id = R.id.rlPhongTuc;
      LinearLayout rlPhongTuc = ViewBindings.findChildViewById(rootView, id);
      if (rlPhongTuc == null) {
        break missingId;
      }

      id = R.id.rlSuKien;
      LinearLayout rlSuKien = ViewBindings.findChildViewById(rootView, id);
      if (rlSuKien == null) {
        break missingId;
      }

      id = R.id.rlTruyenThuyet;
      LinearLayout rlTruyenThuyet = ViewBindings.findChildViewById(rootView, id);
      if (rlTruyenThuyet == null) {
        break missingId;
      }

      id = R.id.rlTuVi12ConGiap;
      LinearLayout rlTuVi12ConGiap = ViewBindings.findChildViewById(rootView, id);
      if (rlTuVi12ConGiap == null) {
        break missingId;
      }

      id = R.id.rlTuViTronDoi;
      LinearLayout rlTuViTronDoi = ViewBindings.findChildViewById(rootView, id);
      if (rlTuViTronDoi == null) {
        break missingId;
      }

      id = R.id.rlTuongSinhTuongKhac;
      LinearLayout rlTuongSinhTuongKhac = ViewBindings.findChildViewById(rootView, id);
      if (rlTuongSinhTuongKhac == null) {
        break missingId;
      }

      id = R.id.rlVanMenh;
      LinearLayout rlVanMenh = ViewBindings.findChildViewById(rootView, id);
      if (rlVanMenh == null) {
        break missingId;
      }

      id = R.id.rlXemMauTheoTuoi;
      LinearLayout rlXemMauTheoTuoi = ViewBindings.findChildViewById(rootView, id);
      if (rlXemMauTheoTuoi == null) {
        break missingId;
      }

      // The ID is spelled rv__moreApp with two underscores, unlike the field name.
      id = R.id.rv__moreApp;
      RecyclerView rvMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreApp == null) {
        break missingId;
      }

      id = R.id.tvGame01;
      TextView tvGame01 = ViewBindings.findChildViewById(rootView, id);
      if (tvGame01 == null) {
        break missingId;
      }

      id = R.id.tvGame02;
      TextView tvGame02 = ViewBindings.findChildViewById(rootView, id);
      if (tvGame02 == null) {
        break missingId;
      }

      id = R.id.tvGame05;
      TextView tvGame05 = ViewBindings.findChildViewById(rootView, id);
      if (tvGame05 == null) {
        break missingId;
      }

      id = R.id.tvGame09;
      TextView tvGame09 = ViewBindings.findChildViewById(rootView, id);
      if (tvGame09 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_calendar;
      TextViewBoldRoboto tvHolidayCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayCalendar == null) {
        break missingId;
      }

      // Last lookup; passing it means all sixty-two children were found and the constructor can
      // run.
      id = R.id.tvTitleOption;
      TextViewBoldRoboto tvTitleOption = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOption == null) {
        break missingId;
      }

      // The RelativeLayout cast on rootView happens only here, after every lookup succeeds, so a
      // root of another type throws ClassCastException instead of the missing-view exception; the
      // argument order must match the constructor's parameter list exactly.
      return new FramgentTabVanHoaVietBinding((RelativeLayout) rootView, horoscopeViewAdsNative,
          imageLogo, imgBannerGame01, imgBannerGame02, imgBannerGame05, imgBannerGame09,
          imgFloatingGame, imgIconBack, imgLogoGame01, imgLogoGame02, imgLogoGame05, imgLogoGame09,
          imgOption, layoutAddWidget, layoutBeautifulDayOfSpring, layoutBrokeGround2022,
          layoutChangeTheme, layoutChangeYinAndYangDate, layoutDestiny, layoutHolidayCalendar,
          layoutHoroscope, layoutItemSetting, layoutRatingApp, layoutRatingOnTabExplore,
          layoutSettingNotification, layoutToolbar, layoutToolbar1, rlBangXepHang, rlBiMat,
          rlBoiCongViec, rlBoiTinhBan, rlBoiTinhyeu, rlCompass, rlCungHoangDao, rlCungMenh,
          rlDanhNgon, rlGame01, rlGame02, rlGame05, rlGame09, rlGiaiMa, rlHuongNha,
          rlKienThucPhongThuy, rlLeHoi, rlPhongThuyCaiMenh, rlPhongThuyKinhDoanh, rlPhongThuyNhaO,
          rlPhongTuc, rlSuKien, rlTruyenThuyet, rlTuVi12ConGiap, rlTuViTronDoi, rlTuongSinhTuongKhac,
          rlVanMenh, rlXemMauTheoTuoi, rvMoreApp, tvGame01, tvGame02, tvGame05, tvGame09,
          tvHolidayCalendar,
          tvTitleOption);
    }
    // Converts the numeric ID left by the failed lookup into its resource name, which has the form
    // package:type/entry, for example net.pelvaro.lich365:id/image_logo when image_logo was the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as an unchecked NullPointerException, so neither inflate nor bind
    // declares it and an uncaught one ends the calling code at bind time; in the example above the
    // message reads "Missing required view with ID: net.pelvaro.lich365:id/image_logo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
