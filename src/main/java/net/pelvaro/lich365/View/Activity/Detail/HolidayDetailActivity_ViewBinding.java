/*
 * Connects HolidayDetailActivity's public view fields to the views in its layout, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view. Each
 * lookup fails if no view has that id or the view is of another type. Unbind may run only once.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class HolidayDetailActivity_ViewBinding implements Unbinder {
  private HolidayDetailActivity target;

  @UiThread
  public HolidayDetailActivity_ViewBinding(HolidayDetailActivity target) {
    // Searching from the decor view lets any view in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HolidayDetailActivity_ViewBinding(HolidayDetailActivity target, View source) {
    this.target = target;

    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.imgOption = Utils.findRequiredViewAsType(source, R.id.imgOption, "field 'imgOption'", ImageView.class);
    target.tvTitleLichNghiTet = Utils.findRequiredViewAsType(source, R.id.tvTitleLichNghiTet, "field 'tvTitleLichNghiTet'", TextView.class);
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'webDetail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HolidayDetailActivity target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields makes any later call hit the check above.
    this.target = null;

    target.llToolbar = null;
    target.imgBack = null;
    target.imgOption = null;
    target.tvTitleLichNghiTet = null;
    target.webDetail = null;
  }
}
