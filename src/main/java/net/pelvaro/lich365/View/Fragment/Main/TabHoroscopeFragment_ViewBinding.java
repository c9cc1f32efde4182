/*
 * Connects the views of TabHoroscopeFragment's layout to that fragment's fields and later releases
 * them. The constructor fetches 27 views from the source view by id. There are 25 LinearLayout
 * entries, one NativeAdLayout and one ImageView, and each is assigned directly to a fragment
 * field. unbind first clears its own fragment reference, so a second call throws, and then sets
 * every one of those 27 fields back to null. Fields are matched to ids only by the lines below,
 * not by their names.
 */
package net.pelvaro.lich365.View.Fragment.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;

import net.pelvaro.lich365.R;

public class TabHoroscopeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, kept only until unbind, which sets it to null.
   */
  private TabHoroscopeFragment target;

  @UiThread
  public TabHoroscopeFragment_ViewBinding(TabHoroscopeFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field text in the message, when
    // the id is missing or the view is not of the requested class; every view in this binding is
    // required.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    // The first six fields carry names that differ from their ids, for example itemCultureHoliday
    // reads rlLeHoi, so a layout change must keep the id on the right line, not the field name.
    target.itemCultureHoliday = Utils.findRequiredViewAsType(source, R.id.rlLeHoi, "field 'itemCultureHoliday'", LinearLayout.class);
    target.itemtCultureTradition = Utils.findRequiredViewAsType(source, R.id.rlPhongTuc, "field 'itemtCultureTradition'", LinearLayout.class);
    target.itemCultureQuotations = Utils.findRequiredViewAsType(source, R.id.rlDanhNgon, "field 'itemCultureQuotations'", LinearLayout.class);
    target.itemCultureEvent = Utils.findRequiredViewAsType(source, R.id.rlSuKien, "field 'itemCultureEvent'", LinearLayout.class);
    target.itemFengShuiHomeDirection = Utils.findRequiredViewAsType(source, R.id.rlHuongNha, "field 'itemFengShuiHomeDirection'", LinearLayout.class);
    target.itemSeeColorByAge = Utils.findRequiredViewAsType(source, R.id.rlXemMauTheoTuoi, "field 'itemSeeColorByAge'", LinearLayout.class);
    // From here on each field name matches its id exactly, from rlTuVi12ConGiap through rlCompass.
    target.rlTuVi12ConGiap = Utils.findRequiredViewAsType(source, R.id.rlTuVi12ConGiap, "field 'rlTuVi12ConGiap'", LinearLayout.class);
    target.rlCungMenh = Utils.findRequiredViewAsType(source, R.id.rlCungMenh, "field 'rlCungMenh'", LinearLayout.class);
    target.rlTuViTronDoi = Utils.findRequiredViewAsType(source, R.id.rlTuViTronDoi, "field 'rlTuViTronDoi'", LinearLayout.class);
    target.rlVanMenh = Utils.findRequiredViewAsType(source, R.id.rlVanMenh, "field 'rlVanMenh'", LinearLayout.class);
    target.rlTuongSinhTuongKhac = Utils.findRequiredViewAsType(source, R.id.rlTuongSinhTuongKhac, "field 'rlTuongSinhTuongKhac'", LinearLayout.class);
    target.rlCungHoangDao = Utils.findRequiredViewAsType(source, R.id.rlCungHoangDao, "field 'rlCungHoangDao'", LinearLayout.class);
    target.rlTruyenThuyet = Utils.findRequiredViewAsType(source, R.id.rlTruyenThuyet, "field 'rlTruyenThuyet'", LinearLayout.class);
    target.rlBangXepHang = Utils.findRequiredViewAsType(source, R.id.rlBangXepHang, "field 'rlBangXepHang'", LinearLayout.class);
    target.rlBoiTinhyeu = Utils.findRequiredViewAsType(source, R.id.rlBoiTinhyeu, "field 'rlBoiTinhyeu'", LinearLayout.class);
    target.rlBoiTinhBan = Utils.findRequiredViewAsType(source, R.id.rlBoiTinhBan, "field 'rlBoiTinhBan'", LinearLayout.class);
    target.rlBoiCongViec = Utils.findRequiredViewAsType(source, R.id.rlBoiCongViec, "field 'rlBoiCongViec'", LinearLayout.class);
    target.rlBiMat = Utils.findRequiredViewAsType(source, R.id.rlBiMat, "field 'rlBiMat'", LinearLayout.class);
    target.rlGiaiMa = Utils.findRequiredViewAsType(source, R.id.rlGiaiMa, "field 'rlGiaiMa'", LinearLayout.class);
    target.rlKienThucPhongThuy = Utils.findRequiredViewAsType(source, R.id.rlKienThucPhongThuy, "field 'rlKienThucPhongThuy'", LinearLayout.class);
    target.rlPhongThuyCaiMenh = Utils.findRequiredViewAsType(source, R.id.rlPhongThuyCaiMenh, "field 'rlPhongThuyCaiMenh'", LinearLayout.class);
    target.rlPhongThuyKinhDoanh = Utils.findRequiredViewAsType(source, R.id.rlPhongThuyKinhDoanh, "field 'rlPhongThuyKinhDoanh'", LinearLayout.class);
    target.rlPhongThuyNhaO = Utils.findRequiredViewAsType(source, R.id.rlPhongThuyNhaO, "field 'rlPhongThuyNhaO'", LinearLayout.class);
    // This is the last of the 25 entries that must be LinearLayout; changing any of these ids to
    // another view class in the layout breaks binding.
    target.rlCompass = Utils.findRequiredViewAsType(source, R.id.rlCompass, "field 'rlCompass'", LinearLayout.class);
    // The ad container is looked up under fragment_van_hoa_viet__facebookNativeAds2 and must be a
    // NativeAdLayout.
    target.mFbNativeAdsLayout2 = Utils.findRequiredViewAsType(source, R.id.fragment_van_hoa_viet__facebookNativeAds2, "field 'mFbNativeAdsLayout2'", NativeAdLayout.class);
    // The only ImageView here; it is bound from the imgOption id.
    target.imgOption = Utils.findRequiredViewAsType(source, R.id.imgOption, "field 'imgOption'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabHoroscopeFragment target = this.target;
    // Calling unbind again throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first makes the object unusable even if later
    // assignments are interrupted.
    this.target = null;

    // All 27 fields set in the constructor are nulled in the same order; adding a binding above
    // requires adding its reset here too.
    target.llToolbar = null;
    target.itemCultureHoliday = null;
    target.itemtCultureTradition = null;
    target.itemCultureQuotations = null;
    target.itemCultureEvent = null;
    target.itemFengShuiHomeDirection = null;
    target.itemSeeColorByAge = null;
    target.rlTuVi12ConGiap = null;
    target.rlCungMenh = null;
    target.rlTuViTronDoi = null;
    target.rlVanMenh = null;
    target.rlTuongSinhTuongKhac = null;
    target.rlCungHoangDao = null;
    target.rlTruyenThuyet = null;
    target.rlBangXepHang = null;
    target.rlBoiTinhyeu = null;
    target.rlBoiTinhBan = null;
    target.rlBoiCongViec = null;
    target.rlBiMat = null;
    target.rlGiaiMa = null;
    target.rlKienThucPhongThuy = null;
    target.rlPhongThuyCaiMenh = null;
    target.rlPhongThuyKinhDoanh = null;
    target.rlPhongThuyNhaO = null;
    target.rlCompass = null;
    target.mFbNativeAdsLayout2 = null;
    target.imgOption = null;
  }
}
