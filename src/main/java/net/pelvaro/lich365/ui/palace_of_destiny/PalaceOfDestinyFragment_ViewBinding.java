/*
 * A ButterKnife binding for PalaceOfDestinyFragment. The constructor looks up each @BindView id in
 * the source view and assigns it to the matching public field of the fragment, and unbind clears
 * those same eight fields.
 */
package net.pelvaro.lich365.ui.palace_of_destiny;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;

public class PalaceOfDestinyFragment_ViewBinding implements Unbinder {
  private PalaceOfDestinyFragment target;

  @UiThread
  public PalaceOfDestinyFragment_ViewBinding(PalaceOfDestinyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or has the wrong type, and the quoted field
    // name appears in that error.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.imgBkg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBkg'", ImageView.class);
    target.wheelChooseYear = Utils.findRequiredViewAsType(source, R.id.wheelChooseYear, "field 'wheelChooseYear'", WheelView.class);
    target.llLineSolar = Utils.findRequiredViewAsType(source, R.id.llLineSolar, "field 'llLineSolar'", LinearLayout.class);
    target.tvTitleTuVi = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleTuVi'", TextView.class);
    target.tvTitleYear = Utils.findRequiredViewAsType(source, R.id.tvTitleYear, "field 'tvTitleYear'", TextView.class);
    target.tvDetailCungMenh = Utils.findRequiredViewAsType(source, R.id.tvDetailCungMenh, "field 'tvDetailCungMenh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PalaceOfDestinyFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ButterKnife-bound views are cleared. The views the fragment finds by id itself are
    // left as they are.
    target.llToolbar = null;
    target.imgBack = null;
    target.imgBkg = null;
    target.wheelChooseYear = null;
    target.llLineSolar = null;
    target.tvTitleTuVi = null;
    target.tvTitleYear = null;
    target.tvDetailCungMenh = null;
  }
}
