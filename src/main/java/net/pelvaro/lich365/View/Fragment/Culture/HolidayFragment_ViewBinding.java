/*
 * Fills HolidayFragment's four annotated view fields from the inflated layout and nulls them on
 * unbind. Each lookup throws if its id is missing or has the wrong view type, following
 * ButterKnife's binding form.
 */
package net.pelvaro.lich365.View.Fragment.Culture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class HolidayFragment_ViewBinding implements Unbinder {
  /**
   * Set when binding and cleared by the first unbind call.
   */
  private HolidayFragment target;

  @UiThread
  public HolidayFragment_ViewBinding(HolidayFragment target, View source) {
    this.target = target;

    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.tvTitleLeHoi = Utils.findRequiredViewAsType(source, R.id.tvTitleLeHoi, "field 'tvTitleLeHoi'", TextView.class);
    target.rcLeHoi = Utils.findRequiredViewAsType(source, R.id.rcLeHoi, "field 'rcLeHoi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HolidayFragment target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed views.
    target.llToolbar = null;
    target.imgBack = null;
    target.tvTitleLeHoi = null;
    target.rcLeHoi = null;
  }
}
