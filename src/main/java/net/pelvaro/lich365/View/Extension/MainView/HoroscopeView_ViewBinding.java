/*
 * Butter Knife binding that wires the views of a HoroscopeView to its fields and later clears
 * them. The constructor looks up each layout ID in the source view, checks the type of the result
 * and assigns it to the matching field on the target. unbind() reverses this by dropping the
 * target reference and nulling every field. The object must be created on the UI thread after the
 * layout is inflated, and unbind() may run only once.
 */
package net.pelvaro.lich365.View.Extension.MainView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class HoroscopeView_ViewBinding implements Unbinder {
  /**
   * The target is held only so unbind() can find the fields to clear. It becomes null after
   * unbind, which marks the binding as spent.
   */
  private HoroscopeView target;

  @UiThread
  public HoroscopeView_ViewBinding(HoroscopeView target) {
    this(target, target);
  }

  @UiThread
  public HoroscopeView_ViewBinding(HoroscopeView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the ID is
    // absent or the view has another type. A layout change that drops or retypes any of these
    // views therefore fails here at bind time rather than later.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    // Field names differ from the IDs. The quoted text in the error message uses the field name,
    // so keep it in step when renaming a field.
    target.itemCultureHoliday = Utils.findRequiredViewAsType(source, R.id.rlLeHoi, "field 'itemCultureHoliday'", LinearLayout.class);
    target.itemtCultureTradition = Utils.findRequiredViewAsType(source, R.id.rlPhongTuc, "field 'itemtCultureTradition'", LinearLayout.class);
    target.itemCultureQuotations = Utils.findRequiredViewAsType(source, R.id.rlDanhNgon, "field 'itemCultureQuotations'", LinearLayout.class);
    target.itemCultureEvent = Utils.findRequiredViewAsType(source, R.id.rlSuKien, "field 'itemCultureEvent'", LinearLayout.class);
    target.itemFengShuiHomeDirection = Utils.findRequiredViewAsType(source, R.id.rlHuongNha, "field 'itemFengShuiHomeDirection'", LinearLayout.class);
    target.itemSeeColorByAge = Utils.findRequiredViewAsType(source, R.id.rlXemMauTheoTuoi, "field 'itemSeeColorByAge'", LinearLayout.class);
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
    target.rlCompass = Utils.findRequiredViewAsType(source, R.id.rlCompass, "field 'rlCompass'", LinearLayout.class);
    // This is the only ImageView here; every other binding expects a LinearLayout.
    target.imgOption = Utils.findRequiredViewAsType(source, R.id.imgOption, "field 'imgOption'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoroscopeView target = this.target;
    // This guards against a second unbind. The target is cleared before the fields, so a repeat
    // call always hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments drop the references so the bound views are no longer reachable through the
    // HoroscopeView fields.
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
    target.imgOption = null;
  }
}
