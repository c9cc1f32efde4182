/*
 * Connects each @BindView field of Horoscope2022Fragment to its view in the inflated layout and
 * releases those references on unbind.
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

/**
 * The constructor fills the fields and unbind clears them; the target reference is the only state
 * kept between the two calls.
 */
public class Horoscope2022Fragment_ViewBinding implements Unbinder {
  private Horoscope2022Fragment target;

  @UiThread
  public Horoscope2022Fragment_ViewBinding(Horoscope2022Fragment target, View source) {
    this.target = target;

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
    target.tvDetailTuVi = Utils.findRequiredViewAsType(source, R.id.tvDetailTuVi, "field 'tvDetailTuVi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Horoscope2022Fragment target = this.target;
    // A second unbind throws instead of clearing again, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is set back to null, so the fragment no longer holds
    // the old views.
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
    target.tvDetailTuVi = null;
  }
}
