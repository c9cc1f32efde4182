/*
 * Fills the activity's five view fields by looking up their IDs and casting, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view; a missing view or a
 * wrong type makes the lookup throw, naming the field.
 */
package net.pelvaro.lich365.ui.beautiful_day;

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

public class BeautifulDayActivity_ViewBinding implements Unbinder {
  private BeautifulDayActivity target;

  @UiThread
  public BeautifulDayActivity_ViewBinding(BeautifulDayActivity target) {
    // Uses the whole window so any view placed by setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautifulDayActivity_ViewBinding(BeautifulDayActivity target, View source) {
    this.target = target;

    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.imgOption = Utils.findRequiredViewAsType(source, R.id.imgOption, "field 'imgOption'", ImageView.class);
    target.tvTitleNgayDepKhaiXuan = Utils.findRequiredViewAsType(source, R.id.tvTitleNgayDepKhaiXuan, "field 'tvTitleNgayDepKhaiXuan'", TextView.class);
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'webDetail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautifulDayActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.llToolbar = null;
    target.imgBack = null;
    target.imgOption = null;
    target.tvTitleNgayDepKhaiXuan = null;
    target.webDetail = null;
  }
}
