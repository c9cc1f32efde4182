/*
 * Binds the fragment's annotated view fields to views in the inflated layout, and clears them
 * again. The constructor looks up each view by id through ButterKnife's Utils, which fails with
 * the quoted field name if a view is missing or has the wrong type. unbind sets every bound field
 * back to null and may be called only once.
 */
package net.pelvaro.lich365.View.Fragment.Culture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.WheelView;

public class SeeColorByAgeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private SeeColorByAgeFragment target;

  @UiThread
  public SeeColorByAgeFragment_ViewBinding(SeeColorByAgeFragment target, View source) {
    this.target = target;

    // Only these fields are bound here; mauTheoTuoiResultView is looked up separately in
    // initViews.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.imgBkg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBkg'", ImageView.class);
    target.wheelChooseYear = Utils.findRequiredViewAsType(source, R.id.wheelChooseYear, "field 'wheelChooseYear'", WheelView.class);
    target.wheelGender = Utils.findRequiredViewAsType(source, R.id.wheelGender, "field 'wheelGender'", WheelView.class);
    target.llGenderChild = Utils.findRequiredViewAsType(source, R.id.llGenderChild, "field 'llGenderChild'", LinearLayout.class);
    target.llLineSolar = Utils.findRequiredViewAsType(source, R.id.llLineSolar, "field 'llLineSolar'", LinearLayout.class);
    target.tvTitleTuVi = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleTuVi'", TextView.class);
    target.tvTitleGender = Utils.findRequiredViewAsType(source, R.id.tvTitleGender, "field 'tvTitleGender'", TextView.class);
    target.tvTitleYear = Utils.findRequiredViewAsType(source, R.id.tvTitleYear, "field 'tvTitleYear'", TextView.class);
    target.tvDetailMauTheoTuoi = Utils.findRequiredViewAsType(source, R.id.tvDetailXemMauTheoTuoi, "field 'tvDetailMauTheoTuoi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeColorByAgeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.llToolbar = null;
    target.imgBack = null;
    target.imgBkg = null;
    target.wheelChooseYear = null;
    target.wheelGender = null;
    target.llGenderChild = null;
    target.llLineSolar = null;
    target.tvTitleTuVi = null;
    target.tvTitleGender = null;
    target.tvTitleYear = null;
    target.tvDetailMauTheoTuoi = null;
  }
}
