/*
 * Butter Knife binding for VowsListView. The constructor finds six views by ID in the source,
 * checks their types and stores them on the target's fields. unbind() clears the target reference
 * and then those six fields, and it refuses a second call.
 */
package net.pelvaro.lich365.View.Extension.MainView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class VowsListView_ViewBinding implements Unbinder {
  private VowsListView target;

  @UiThread
  public VowsListView_ViewBinding(VowsListView target) {
    // This searches inside the target itself, so VowsListView must be a View that holds these IDs.
    this(target, target);
  }

  @UiThread
  public VowsListView_ViewBinding(VowsListView target, View source) {
    this.target = target;

    target.layoutToolBar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolBar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    // The shared toolbar title ID is bound as tvVows, so that text view must exist in this layout.
    target.tvVows = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvVows'", TextView.class);
    // These three are typed as CardView, so the layout must use that class or a subclass for these
    // IDs.
    target.layoutVowsThanTai = Utils.findRequiredViewAsType(source, R.id.layout_than_tai_vows, "field 'layoutVowsThanTai'", CardView.class);
    target.layoutVowsMung1 = Utils.findRequiredViewAsType(source, R.id.layout_mung_1_vows, "field 'layoutVowsMung1'", CardView.class);
    target.layoutVowsNgayRam = Utils.findRequiredViewAsType(source, R.id.layout_ngay_ram_vows, "field 'layoutVowsNgayRam'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VowsListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolBar = null;
    target.imgBack = null;
    target.tvVows = null;
    target.layoutVowsThanTai = null;
    target.layoutVowsMung1 = null;
    target.layoutVowsNgayRam = null;
  }
}
