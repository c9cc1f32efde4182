/*
 * Wraps the inflated activity_chi_tiet_lich_ngay layout in one object that holds typed references
 * to its root RelativeLayout and twenty-eight child views. Callers use one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which finds every
 * child by resource id before the private constructor stores them. No field can be left null,
 * because one absent id makes bind throw a NullPointerException that names it, so the layout and
 * this class must change together. The fields are final and never reassigned after construction.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implementing ViewBinding exposes the root through getRoot, narrowed here to RelativeLayout.
 */
public final class ActivityChiTietLichNgayBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout only after all lookups succeed, so a root of
   * another type fails at that cast with ClassCastException, not on the missing-id path.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both ad slots are XsNativeAdView children and are as required as the text views, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final XsNativeAdView aDetailMonthlyAdsBanner;

  @NonNull
  public final XsNativeAdView dayDetailAdsNative;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final LinearLayout layoutToolbar;

  /**
   * lnlSuKien and txtSuKien are found independently by their own ids, so bind does not care
   * whether one is nested inside the other.
   */
  @NonNull
  public final LinearLayout lnlSuKien;

  /**
   * Views placed inside this ScrollView are still found, because each lookup searches the whole
   * subtree under the root and not only its direct children.
   */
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

  private ActivityChiTietLichNgayBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView aDetailMonthlyAdsBanner, @NonNull XsNativeAdView dayDetailAdsNative,
      @NonNull ImageView imgBackground, @NonNull ImageView imgIconBack,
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
    this.aDetailMonthlyAdsBanner = aDetailMonthlyAdsBanner;
    this.dayDetailAdsNative = dayDetailAdsNative;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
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
   * Returns the exact view that was passed to bind, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and stays
   * unattached.
   */
  @NonNull
  public static ActivityChiTietLichNgayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChiTietLichNgayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_chi_tiet_lich_ngay, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, as long as it contains every required id and is a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityChiTietLichNgayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labelled block is the single failure exit. Each break skips the constructor and falls
    // through to the error path with id still holding the lookup that failed. For example, if
    // img_icon_back is missing, id equals R.id.img_icon_back at the break, and the message names
    // it even when later ids are also missing.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest in the
      // sequence is reported.
      id = R.id.aDetailMonthly_adsBanner;
      // The generic result is assigned to a typed local, so a view of the wrong class under this
      // id fails with ClassCastException instead of reaching the null check.
      XsNativeAdView aDetailMonthlyAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (aDetailMonthlyAdsBanner == null) {
        break missingId;
      }

      id = R.id.day_detail_ads_native;
      XsNativeAdView dayDetailAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (dayDetailAdsNative == null) {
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

      // Reached only when all twenty-eight lookups returned non-null.
      return new ActivityChiTietLichNgayBinding((RelativeLayout) rootView, aDetailMonthlyAdsBanner,
          dayDetailAdsNative, imgBackground, imgIconBack, layoutToolbar, lnlSuKien, scrlDetail,
          tvDayCanChi, tvTitleDetail, tvTitleEvent, tvTitleGioHoangDao, tvTitleKhiTiet,
          tvTitleNhiThapBatTu, tvTitleToolbar, tvTitleXuatHanh, tvTitlesaoTotXau, txtGioHoangDao,
          txtNam, txtNamCanChi, txtNgay, txtSaoTotXau, txtStar28, txtStar28Tho, txtSuKien,
          txtThang, txtThangCanChi, txtTietKhi, txtXuatHanh);
    }
    // getResourceName gives the package:type/entry form, so the message names the resource instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
