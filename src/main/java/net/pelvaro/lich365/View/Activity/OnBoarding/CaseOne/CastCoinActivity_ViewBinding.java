/*
 * Binds the eleven @BindView fields of CastCoinActivity to their layout views, and unbind clears
 * those same fields again.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding.CaseOne;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class CastCoinActivity_ViewBinding implements Unbinder {
  private CastCoinActivity target;

  /**
   * Uses the window's decor view as the search root, so the ids are looked up across the whole
   * window content.
   */
  @UiThread
  public CastCoinActivity_ViewBinding(CastCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through ButterKnife's required-view helper with the field name as a label for
   * its error message, so a missing id or wrong view type fails here instead of leaving a null
   * field.
   */
  @UiThread
  public CastCoinActivity_ViewBinding(CastCoinActivity target, View source) {
    this.target = target;

    target.imgBkg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBkg'", ImageView.class);
    target.imgQuanAm = Utils.findRequiredViewAsType(source, R.id.imgQuanAm, "field 'imgQuanAm'", ImageView.class);
    target.tvTitleXinXam = Utils.findRequiredViewAsType(source, R.id.tv_title_cast_coin, "field 'tvTitleXinXam'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edtName'", EditText.class);
    target.spnGenre = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'spnGenre'", AppCompatSpinner.class);
    target.tvDateOfBirth = Utils.findRequiredViewAsType(source, R.id.tvDateOfBirth, "field 'tvDateOfBirth'", TextView.class);
    target.btnXinXamMoiNgay = Utils.findRequiredViewAsType(source, R.id.btn_get_cast_coin, "field 'btnXinXamMoiNgay'", Button.class);
    target.imgLonXam = Utils.findRequiredViewAsType(source, R.id.imv_thump_box_cast_coin_1, "field 'imgLonXam'", ImageView.class);
    target.imgHopXam = Utils.findRequiredViewAsType(source, R.id.imv_thump_box_cast_coin_2, "field 'imgHopXam'", ImageView.class);
    target.rlFormXinXam = Utils.findRequiredViewAsType(source, R.id.layout_form_cast_coin, "field 'rlFormXinXam'", RelativeLayout.class);
    target.transitionsContainer = Utils.findRequiredViewAsType(source, R.id.layout_transitions_container, "field 'transitionsContainer'", FrameLayout.class);
  }

  /**
   * The target is cleared before the fields, so a second call finds null and throws instead of
   * running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CastCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each bound field to null drops the activity's references to its views; the views
    // found with findViewById are not touched here.
    target.imgBkg = null;
    target.imgQuanAm = null;
    target.tvTitleXinXam = null;
    target.edtName = null;
    target.spnGenre = null;
    target.tvDateOfBirth = null;
    target.btnXinXamMoiNgay = null;
    target.imgLonXam = null;
    target.imgHopXam = null;
    target.rlFormXinXam = null;
    target.transitionsContainer = null;
  }
}
