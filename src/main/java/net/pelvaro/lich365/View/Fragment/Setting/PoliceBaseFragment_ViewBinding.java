/*
 * Generated ButterKnife binder for PoliceBaseFragment. It copies six views from the inflated
 * layout into the fragment's public fields and nulls them on unbind.
 */
package net.pelvaro.lich365.View.Fragment.Setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class PoliceBaseFragment_ViewBinding implements Unbinder {
  private PoliceBaseFragment target;

  @UiThread
  public PoliceBaseFragment_ViewBinding(PoliceBaseFragment target, View source) {
    this.target = target;

    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    // The id looked up is R.id.webGuide while the field is webPolice. The quoted description uses
    // the field name, which is what appears if the lookup fails.
    target.webPolice = Utils.findRequiredViewAsType(source, R.id.webGuide, "field 'webPolice'", WebView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.imgHome, "field 'imgHome'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitle'", TextView.class);
    target.rrGuide = Utils.findRequiredViewAsType(source, R.id.rrGuide, "field 'rrGuide'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliceBaseFragment target = this.target;
    // unbind may run only once. The target reference doubles as the bound/unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the six fields set in the constructor, in the same order, so the fragment stops
    // referencing the old view tree.
    target.llToolbar = null;
    target.webPolice = null;
    target.imgBack = null;
    target.imgHome = null;
    target.tvTitle = null;
    target.rrGuide = null;
  }
}
