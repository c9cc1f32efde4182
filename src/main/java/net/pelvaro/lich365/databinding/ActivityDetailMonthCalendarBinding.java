/*
 * Binds the views of the activity_detail_month_calendar layout into one object of typed, final
 * fields, so callers reach each view without their own lookups. Either inflate method inflates
 * that layout and hands the root to bind. bind looks up twenty-eight required children in a fixed
 * order and, only when all are found, passes them with the root to the private constructor. The
 * first child not found stops the lookups and raises a NullPointerException naming its resource
 * id, so a built binding never holds a null field. The binding keeps no other state, and getRoot
 * returns the same root view that was bound.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;

/**
 * Implements ViewBinding so code that only knows that interface can still get the root view
 * through getRoot.
 */
public final class ActivityDetailMonthCalendarBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and handed out only through getRoot, and it is
   * typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoMainActivity;

  /**
   * Native ad view placed in this layout. It is bound like every other child, so the layout must
   * contain it or bind fails.
   */
  @NonNull
  public final XsNativeAdView dayDetailAdsNative;

  @NonNull
  public final ImageView imgBackCalendar;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final LinearLayout lnlSuKien;

  @NonNull
  public final ScrollView scrlDetail;

  @NonNull
  public final TextView tvDayCanChi;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleEvent;

  @NonNull
  public final TextView tvTitleGioHoangDao;

  @NonNull
  public final TextView tvTitleKhiTiet;

  @NonNull
  public final TextView tvTitleNhiThapBatTu;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvTitleXuatHanh;

  @NonNull
  public final TextView tvTitlesaoTotXau;

  @NonNull
  public final TextView txtGioHoangDao;

  @NonNull
  public final TextView txtNam;

  @NonNull
  public final TextView txtNamCanChi;

  @NonNull
  public final TextView txtNgay;

  @NonNull
  public final TextView txtSaoTotXau;

  @NonNull
  public final TextView txtStar28;

  @NonNull
  public final TextView txtStar28Tho;

  @NonNull
  public final TextView txtSuKien;

  @NonNull
  public final TextView txtThang;

  @NonNull
  public final TextView txtThangCanChi;

  @NonNull
  public final TextView txtTietKhi;

  @NonNull
  public final TextView txtXuatHanh;

  /**
   * Private, so bind is the only way to build a binding, which means every argument has already
   * passed a null check. It only stores the references and does no work of its own.
   */
  private ActivityDetailMonthCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoMainActivity, @NonNull XsNativeAdView dayDetailAdsNative,
      @NonNull ImageView imgBackCalendar, @NonNull ImageView imgBackground,
      @NonNull LinearLayout layoutToolbar, @NonNull LinearLayout lnlSuKien,
      @NonNull ScrollView scrlDetail, @NonNull TextView tvDayCanChi, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTitleEvent, @NonNull TextView tvTitleGioHoangDao,
      @NonNull TextView tvTitleKhiTiet, @NonNull TextView tvTitleNhiThapBatTu,
      @NonNull TextView tvTitleToolbar, @NonNull TextView tvTitleXuatHanh,
      @NonNull TextView tvTitlesaoTotXau, @NonNull TextView txtGioHoangDao,
      @NonNull TextView txtNam, @NonNull TextView txtNamCanChi, @NonNull TextView txtNgay,
      @NonNull TextView txtSaoTotXau, @NonNull TextView txtStar28, @NonNull TextView txtStar28Tho,
      @NonNull TextView txtSuKien, @NonNull TextView txtThang, @NonNull TextView txtThangCanChi,
      @NonNull TextView txtTietKhi, @NonNull TextView txtXuatHanh) {
    this.rootView = rootView;
    this.btnGoMainActivity = btnGoMainActivity;
    this.dayDetailAdsNative = dayDetailAdsNative;
    this.imgBackCalendar = imgBackCalendar;
    this.imgBackground = imgBackground;
    this.layoutToolbar = layoutToolbar;
    this.lnlSuKien = lnlSuKien;
    this.scrlDetail = scrlDetail;
    this.tvDayCanChi = tvDayCanChi;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleEvent = tvTitleEvent;
    this.tvTitleGioHoangDao = tvTitleGioHoangDao;
    this.tvTitleKhiTiet = tvTitleKhiTiet;
    this.tvTitleNhiThapBatTu = tvTitleNhiThapBatTu;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTitleXuatHanh = tvTitleXuatHanh;
    this.tvTitlesaoTotXau = tvTitlesaoTotXau;
    this.txtGioHoangDao = txtGioHoangDao;
    this.txtNam = txtNam;
    this.txtNamCanChi = txtNamCanChi;
    this.txtNgay = txtNgay;
    this.txtSaoTotXau = txtSaoTotXau;
    this.txtStar28 = txtStar28;
    this.txtStar28Tho = txtStar28Tho;
    this.txtSuKien = txtSuKien;
    this.txtThang = txtThang;
    this.txtThangCanChi = txtThangCanChi;
    this.txtTietKhi = txtTietKhi;
    this.txtXuatHanh = txtXuatHanh;
  }

  /**
   * Returns the root stored at construction, narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, which leaves the caller to place the root
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityDetailMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView and a null parent would throw a NullPointerException there.
   */
  @NonNull
  public static ActivityDetailMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching is wanted. A non-null parent still lets
    // the inflater build layout params for the root, and the explicit addView below does the
    // attaching, so the view handed to bind is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_detail_month_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated root and checks each required child in turn. rootView must be a
   * RelativeLayout, because the constructor call casts it and any other class would raise a
   * ClassCastException.
   */
  @NonNull
  public static ActivityDetailMonthCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below leaves this labelled block on its first null, which skips the constructor
    // call and falls through to the error at the end. Reaching the return means all children were
    // found.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was missing. For example, if the button is found but the ad view is not, id is left
      // at R.id.day_detail_ads_native and the message names that id.
      id = R.id.btn_go_main_activity;
      // findChildViewById searches below rootView rather than matching rootView itself, so a root
      // carrying this id would not satisfy the check.
      Button btnGoMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMainActivity == null) {
        break missingId;
      }

      id = R.id.day_detail_ads_native;
      XsNativeAdView dayDetailAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (dayDetailAdsNative == null) {
        break missingId;
      }

      id = R.id.img_back_calendar;
      ImageView imgBackCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgBackCalendar == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.lnl_su_kien;
      LinearLayout lnlSuKien = ViewBindings.findChildViewById(rootView, id);
      if (lnlSuKien == null) {
        break missingId;
      }

      id = R.id.scrl_detail;
      ScrollView scrlDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrlDetail == null) {
        break missingId;
      }

      id = R.id.tv_day_can_chi;
      TextView tvDayCanChi = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCanChi == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleEvent;
      TextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvent == null) {
        break missingId;
      }

      id = R.id.tvTitleGioHoangDao;
      TextView tvTitleGioHoangDao = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGioHoangDao == null) {
        break missingId;
      }

      id = R.id.tvTitleKhiTiet;
      TextView tvTitleKhiTiet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKhiTiet == null) {
        break missingId;
      }

      id = R.id.tvTitleNhiThapBatTu;
      TextView tvTitleNhiThapBatTu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNhiThapBatTu == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleXuatHanh;
      TextView tvTitleXuatHanh = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleXuatHanh == null) {
        break missingId;
      }

      id = R.id.tvTitlesaoTotXau;
      TextView tvTitlesaoTotXau = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlesaoTotXau == null) {
        break missingId;
      }

      id = R.id.txt_gio_hoang_dao;
      TextView txtGioHoangDao = ViewBindings.findChildViewById(rootView, id);
      if (txtGioHoangDao == null) {
        break missingId;
      }

      id = R.id.txt_nam;
      TextView txtNam = ViewBindings.findChildViewById(rootView, id);
      if (txtNam == null) {
        break missingId;
      }

      id = R.id.txt_nam_can_chi;
      TextView txtNamCanChi = ViewBindings.findChildViewById(rootView, id);
      if (txtNamCanChi == null) {
        break missingId;
      }

      id = R.id.txt_ngay;
      TextView txtNgay = ViewBindings.findChildViewById(rootView, id);
      if (txtNgay == null) {
        break missingId;
      }

      id = R.id.txt_sao_tot_xau;
      TextView txtSaoTotXau = ViewBindings.findChildViewById(rootView, id);
      if (txtSaoTotXau == null) {
        break missingId;
      }

      id = R.id.txt_star28;
      TextView txtStar28 = ViewBindings.findChildViewById(rootView, id);
      if (txtStar28 == null) {
        break missingId;
      }

      id = R.id.txt_star28_tho;
      TextView txtStar28Tho = ViewBindings.findChildViewById(rootView, id);
      if (txtStar28Tho == null) {
        break missingId;
      }

      id = R.id.txt_su_kien;
      TextView txtSuKien = ViewBindings.findChildViewById(rootView, id);
      if (txtSuKien == null) {
        break missingId;
      }

      id = R.id.txt_thang;
      TextView txtThang = ViewBindings.findChildViewById(rootView, id);
      if (txtThang == null) {
        break missingId;
      }

      id = R.id.txt_thang_can_chi;
      TextView txtThangCanChi = ViewBindings.findChildViewById(rootView, id);
      if (txtThangCanChi == null) {
        break missingId;
      }

      id = R.id.txt_tiet_khi;
      TextView txtTietKhi = ViewBindings.findChildViewById(rootView, id);
      if (txtTietKhi == null) {
        break missingId;
      }

      id = R.id.txt_xuat_hanh;
      TextView txtXuatHanh = ViewBindings.findChildViewById(rootView, id);
      if (txtXuatHanh == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so every argument here is non-null.
      return new ActivityDetailMonthCalendarBinding((RelativeLayout) rootView, btnGoMainActivity,
          dayDetailAdsNative, imgBackCalendar, imgBackground, layoutToolbar, lnlSuKien, scrlDetail,
          tvDayCanChi, tvTitleDetail, tvTitleEvent, tvTitleGioHoangDao, tvTitleKhiTiet,
          tvTitleNhiThapBatTu, tvTitleToolbar, tvTitleXuatHanh, tvTitlesaoTotXau, txtGioHoangDao,
          txtNam, txtNamCanChi, txtNgay, txtSaoTotXau, txtStar28, txtStar28Tho, txtSuKien,
          txtThang, txtThangCanChi, txtTietKhi, txtXuatHanh);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so binding a layout that lacks one of these children fails
    // at bind time rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
