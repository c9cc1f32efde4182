/*
 * Binds BrokeGroundFragment's annotated view fields: the constructor looks up each view in the
 * given root by id and assigns it to the matching public field, and unbind clears them again.
 * ButterKnife.bind in the fragment's initViews creates this binder, which is why the wheels are
 * usable by the time initdata runs.
 */
package net.pelvaro.lich365.View.Fragment.Favorite;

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
import net.pelvaro.lich365.View.Extension.ViewGroup.XongDatResultView;

public class BrokeGroundFragment_ViewBinding implements Unbinder {
  private BrokeGroundFragment target;

  @UiThread
  public BrokeGroundFragment_ViewBinding(BrokeGroundFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.imgBkg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBkg'", ImageView.class);
    target.wheelChooseYear = Utils.findRequiredViewAsType(source, R.id.wheel_solar_year, "field 'wheelChooseYear'", WheelView.class);
    target.wheelChooseMonth = Utils.findRequiredViewAsType(source, R.id.wheel_solar_month, "field 'wheelChooseMonth'", WheelView.class);
    target.wheelChooseDay = Utils.findRequiredViewAsType(source, R.id.wheel_solar_day, "field 'wheelChooseDay'", WheelView.class);
    target.llLineSolar = Utils.findRequiredViewAsType(source, R.id.llLineSolar, "field 'llLineSolar'", LinearLayout.class);
    target.tvTitleTuVi = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleTuVi'", TextView.class);
    target.tvTitleYear = Utils.findRequiredViewAsType(source, R.id.tvTitleYear, "field 'tvTitleYear'", TextView.class);
    target.tvDetailXongDat = Utils.findRequiredViewAsType(source, R.id.tvDetailXongDat, "field 'tvDetailXongDat'", TextView.class);
    target.xongDatResultView = Utils.findRequiredViewAsType(source, R.id.xongDatResultView, "field 'xongDatResultView'", XongDatResultView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw IllegalStateException instead of
    // running again.
    BrokeGroundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the fragment would be a null dereference, so unbind
    // must come only after the views are no longer needed.
    target.llToolbar = null;
    target.imgBack = null;
    target.imgBkg = null;
    target.wheelChooseYear = null;
    target.wheelChooseMonth = null;
    target.wheelChooseDay = null;
    target.llLineSolar = null;
    target.tvTitleTuVi = null;
    target.tvTitleYear = null;
    target.tvDetailXongDat = null;
    target.xongDatResultView = null;
  }
}
