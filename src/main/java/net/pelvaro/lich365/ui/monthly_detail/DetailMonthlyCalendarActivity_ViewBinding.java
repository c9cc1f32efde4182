/*
 * Copies the activity's views into its public fields and clears them again. Each constructor looks
 * up one view per id under a source view and stores it straight into the matching
 * DetailMonthlyCalendarActivity field. ButterKnife.bind(this) in the activity's onCreate creates
 * this binding, so onCreate may touch these fields only after that call. unbind() nulls the same
 * 26 fields and may run only once per binding.
 */
package net.pelvaro.lich365.ui.monthly_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class DetailMonthlyCalendarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). A null value is how unbind() tells that the bindings
   * were already cleared.
   */
  private DetailMonthlyCalendarActivity target;

  /**
   * ButterKnife.bind(activity) calls this form. It passes the activity's whole window as the
   * search root.
   */
  @UiThread
  public DetailMonthlyCalendarActivity_ViewBinding(DetailMonthlyCalendarActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains every id below. The fields are written directly,
   * which is why the activity declares them public.
   */
  @UiThread
  public DetailMonthlyCalendarActivity_ViewBinding(DetailMonthlyCalendarActivity target,
      View source) {
    // Stored so that unbind() knows which instance to clear.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name appears in that error.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    // Each lookup stands alone, so their order does not matter. If one throws, the constructor
    // stops there, and the fields assigned above that point keep their views.
    target.mLayoutSuKien = Utils.findRequiredViewAsType(source, R.id.lnl_su_kien, "field 'mLayoutSuKien'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitle'", TextView.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleDetail'", TextView.class);
    target.tvTitleEvent = Utils.findRequiredViewAsType(source, R.id.tvTitleEvent, "field 'tvTitleEvent'", TextView.class);
    target.tvTitleGioHoangDao = Utils.findRequiredViewAsType(source, R.id.tvTitleGioHoangDao, "field 'tvTitleGioHoangDao'", TextView.class);
    target.tvTitleKhiTiet = Utils.findRequiredViewAsType(source, R.id.tvTitleKhiTiet, "field 'tvTitleKhiTiet'", TextView.class);
    target.tvTitleXuatHanh = Utils.findRequiredViewAsType(source, R.id.tvTitleXuatHanh, "field 'tvTitleXuatHanh'", TextView.class);
    target.tvTitlesaoTotXau = Utils.findRequiredViewAsType(source, R.id.tvTitlesaoTotXau, "field 'tvTitlesaoTotXau'", TextView.class);
    target.tvTitleNhiThapBatTu = Utils.findRequiredViewAsType(source, R.id.tvTitleNhiThapBatTu, "field 'tvTitleNhiThapBatTu'", TextView.class);
    target.imgBkg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBkg'", ImageView.class);
    target.mTxtNgay = Utils.findRequiredViewAsType(source, R.id.txt_ngay, "field 'mTxtNgay'", TextView.class);
    target.mTxtThang = Utils.findRequiredViewAsType(source, R.id.txt_thang, "field 'mTxtThang'", TextView.class);
    target.mTxtNam = Utils.findRequiredViewAsType(source, R.id.txt_nam, "field 'mTxtNam'", TextView.class);
    target.mTxtNgayCanChi = Utils.findRequiredViewAsType(source, R.id.tv_day_can_chi, "field 'mTxtNgayCanChi'", TextView.class);
    target.mTxtThangCanChi = Utils.findRequiredViewAsType(source, R.id.txt_thang_can_chi, "field 'mTxtThangCanChi'", TextView.class);
    target.mTxtNamCanChi = Utils.findRequiredViewAsType(source, R.id.txt_nam_can_chi, "field 'mTxtNamCanChi'", TextView.class);
    target.mTxtSuKien = Utils.findRequiredViewAsType(source, R.id.txt_su_kien, "field 'mTxtSuKien'", TextView.class);
    target.mTxtGioHoangDao = Utils.findRequiredViewAsType(source, R.id.txt_gio_hoang_dao, "field 'mTxtGioHoangDao'", TextView.class);
    target.mTxtTietKhi = Utils.findRequiredViewAsType(source, R.id.txt_tiet_khi, "field 'mTxtTietKhi'", TextView.class);
    target.mTxtXuatHanh = Utils.findRequiredViewAsType(source, R.id.txt_xuat_hanh, "field 'mTxtXuatHanh'", TextView.class);
    target.mTxtSaoTotXau = Utils.findRequiredViewAsType(source, R.id.txt_sao_tot_xau, "field 'mTxtSaoTotXau'", TextView.class);
    target.mTxtStart28 = Utils.findRequiredViewAsType(source, R.id.txt_star28, "field 'mTxtStart28'", TextView.class);
    target.mTxtStart28Tho = Utils.findRequiredViewAsType(source, R.id.txt_star28_tho, "field 'mTxtStart28Tho'", TextView.class);
    // The two ad layouts that onCreate finds with findViewById are not bound here. A new @BindView
    // field in the activity needs a line here and a matching line in unbind().
    target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.activity_chi_tiet_lich_ngay__adViewContainer, "field 'adViewContainer'", RelativeLayout.class);
  }

  /**
   * Clears exactly the fields the constructor set, in the same order. Both lists must stay in
   * step, or a field keeps its view after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is set to null before the fields are cleared.
    DetailMonthlyCalendarActivity target = this.target;
    // A second unbind() throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the instance counts as unbound even if the view
    // fields below are being cleared.
    this.target = null;

    // Activity code that reads these fields after unbind() gets null. In LoadData.onPostExecute,
    // for example, the resulting NullPointerException is caught and only printed.
    target.llToolbar = null;
    target.imgBack = null;
    target.mLayoutSuKien = null;
    target.tvTitle = null;
    target.tvTitleDetail = null;
    target.tvTitleEvent = null;
    target.tvTitleGioHoangDao = null;
    target.tvTitleKhiTiet = null;
    target.tvTitleXuatHanh = null;
    target.tvTitlesaoTotXau = null;
    target.tvTitleNhiThapBatTu = null;
    target.imgBkg = null;
    target.mTxtNgay = null;
    target.mTxtThang = null;
    target.mTxtNam = null;
    target.mTxtNgayCanChi = null;
    target.mTxtThangCanChi = null;
    target.mTxtNamCanChi = null;
    target.mTxtSuKien = null;
    target.mTxtGioHoangDao = null;
    target.mTxtTietKhi = null;
    target.mTxtXuatHanh = null;
    target.mTxtSaoTotXau = null;
    target.mTxtStart28 = null;
    target.mTxtStart28Tho = null;
    target.adViewContainer = null;
  }
}
