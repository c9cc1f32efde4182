/*
 * Copies each @BindView view of HoroscopeForLifeFragment from the root view into the fragment's
 * public fields, then clears them again on unbind. ButterKnife.bind in initViews creates this
 * class, and its constructor runs findRequiredViewAsType for each id. That call fails with the
 * quoted field name in the message when a view is missing or of the wrong type. The ids and field
 * types here must match the fragment's @BindView annotations.
 */
package net.pelvaro.lich365.View.Fragment.Horoscope;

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

public class HoroscopeForLifeFragment_ViewBinding implements Unbinder {
  private HoroscopeForLifeFragment target;

  @UiThread
  public HoroscopeForLifeFragment_ViewBinding(HoroscopeForLifeFragment target, View source) {
    this.target = target;

    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.imgBkg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBkg'", ImageView.class);
    target.wheelChooseYear = Utils.findRequiredViewAsType(source, R.id.wheelChooseYear, "field 'wheelChooseYear'", WheelView.class);
    target.wheelGender = Utils.findRequiredViewAsType(source, R.id.wheelGender, "field 'wheelGender'", WheelView.class);
    target.llLineSolar = Utils.findRequiredViewAsType(source, R.id.llLineSolar, "field 'llLineSolar'", LinearLayout.class);
    target.tvTitleTuVi = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleTuVi'", TextView.class);
    target.tvTitleGender = Utils.findRequiredViewAsType(source, R.id.tvTitleGender, "field 'tvTitleGender'", TextView.class);
    target.tvTitleYear = Utils.findRequiredViewAsType(source, R.id.tvTitleYear, "field 'tvTitleYear'", TextView.class);
    target.tvDetailTuViTronDoi = Utils.findRequiredViewAsType(source, R.id.tvDetailTuVITronDoi, "field 'tvDetailTuViTronDoi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoroscopeForLifeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field assigned in the constructor, so the fragment holds no views after
    // unbinding.
    target.llToolbar = null;
    target.imgBack = null;
    target.imgBkg = null;
    target.wheelChooseYear = null;
    target.wheelGender = null;
    target.llLineSolar = null;
    target.tvTitleTuVi = null;
    target.tvTitleGender = null;
    target.tvTitleYear = null;
    target.tvDetailTuViTronDoi = null;
  }
}
