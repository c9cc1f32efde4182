/*
 * Fills the six ButterKnife-annotated view fields of RankingFragment from a root view and clears
 * them again. The constructor looks up each view by id and casts it to the field's declared type,
 * and unbind sets those same fields to null. The three views that initViews finds with
 * findViewById are not touched here. unbind works once: a second call throws, because the target
 * has already been cleared.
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

public class RankingFragment_ViewBinding implements Unbinder {
  private RankingFragment target;

  @UiThread
  public RankingFragment_ViewBinding(RankingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.imgBkg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBkg'", ImageView.class);
    target.wheelChooseBxh = Utils.findRequiredViewAsType(source, R.id.wheelChooseBxh, "field 'wheelChooseBxh'", WheelView.class);
    target.llLineBxh = Utils.findRequiredViewAsType(source, R.id.llLineBxh, "field 'llLineBxh'", LinearLayout.class);
    target.tvDetailBxh = Utils.findRequiredViewAsType(source, R.id.tvDetailBxh, "field 'tvDetailBxh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the null check above.
    this.target = null;

    target.llToolbar = null;
    target.imgBack = null;
    target.imgBkg = null;
    target.wheelChooseBxh = null;
    target.llLineBxh = null;
    target.tvDetailBxh = null;
  }
}
