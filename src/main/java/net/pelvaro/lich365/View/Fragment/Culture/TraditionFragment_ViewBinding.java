/*
 * Binds TraditionFragment's five @BindView fields to views found by id in the inflated root, and
 * clears them again on unbind. Both steps must cover the same set of fields.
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

public class TraditionFragment_ViewBinding implements Unbinder {
  private TraditionFragment target;

  @UiThread
  public TraditionFragment_ViewBinding(TraditionFragment target, View source) {
    this.target = target;

    // A required view that is missing, or whose type is wrong, makes this lookup throw; the quoted
    // field name appears in the message.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.imgBkg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBkg'", ImageView.class);
    target.tvTitlePhongTuc = Utils.findRequiredViewAsType(source, R.id.tvTitlePhongTuc, "field 'tvTitlePhongTuc'", TextView.class);
    target.rcPhongTuc = Utils.findRequiredViewAsType(source, R.id.rcPhongTuc, "field 'rcPhongTuc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraditionFragment target = this.target;
    // A second unbind call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields are nulled marks this binding as used.
    this.target = null;

    target.llToolbar = null;
    target.imgBack = null;
    target.imgBkg = null;
    target.tvTitlePhongTuc = null;
    target.rcPhongTuc = null;
  }
}
