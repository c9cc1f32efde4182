/*
 * Connects LoveFortuneTellingFragment's annotated view fields to the views of an inflated layout
 * and clears them again. The constructor looks up each view by id under source and casts it to the
 * field's type. unbind nulls the same ten fields. It must be created after the layout exists, and
 * unbind may run only once.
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

public class LoveFortuneTellingFragment_ViewBinding implements Unbinder {
  private LoveFortuneTellingFragment target;

  @UiThread
  public LoveFortuneTellingFragment_ViewBinding(LoveFortuneTellingFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent under source or the view has
    // another type.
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
    LoveFortuneTellingFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding no longer holds the fragment.
    this.target = null;

    // Only the annotated fields are reset; the views the fragment found itself in initViews keep
    // their references.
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
