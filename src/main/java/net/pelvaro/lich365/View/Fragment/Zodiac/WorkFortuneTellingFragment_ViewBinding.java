/*
 * Binds the fragment's annotated view fields by looking each id up in the given root view and
 * casting it to the field's type. unbind reverses this by nulling every field and the stored
 * target. A second call to unbind throws, because the target has already been cleared.
 */
package net.pelvaro.lich365.View.Fragment.Zodiac;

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

public class WorkFortuneTellingFragment_ViewBinding implements Unbinder {
  private WorkFortuneTellingFragment target;

  @UiThread
  public WorkFortuneTellingFragment_ViewBinding(WorkFortuneTellingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // source or the view has another type.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.imgBkg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBkg'", ImageView.class);
    target.wheelFirstYear = Utils.findRequiredViewAsType(source, R.id.wheelFirstYear, "field 'wheelFirstYear'", WheelView.class);
    target.llFirstYearChild = Utils.findRequiredViewAsType(source, R.id.llFirstYearChild, "field 'llFirstYearChild'", LinearLayout.class);
    target.wheelSecondYear = Utils.findRequiredViewAsType(source, R.id.wheelsecondYear, "field 'wheelSecondYear'", WheelView.class);
    target.llSecondYearChild = Utils.findRequiredViewAsType(source, R.id.llsecondYearChild, "field 'llSecondYearChild'", LinearLayout.class);
    target.tvTitleTuVi = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleTuVi'", TextView.class);
    target.tvDetailBoiTinhYeu = Utils.findRequiredViewAsType(source, R.id.tvDetailBoiTinhYeu, "field 'tvDetailBoiTinhYeu'", TextView.class);
    target.imvThumbFragment = Utils.findRequiredViewAsType(source, R.id.imgThumo, "field 'imvThumbFragment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFortuneTellingFragment target = this.target;
    // The target doubles as the bound flag, so a second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the views so the fragment holds no reference to them once
    // unbound.
    target.llToolbar = null;
    target.imgBack = null;
    target.imgBkg = null;
    target.wheelFirstYear = null;
    target.llFirstYearChild = null;
    target.wheelSecondYear = null;
    target.llSecondYearChild = null;
    target.tvTitleTuVi = null;
    target.tvDetailBoiTinhYeu = null;
    target.imvThumbFragment = null;
  }
}
