/*
 * Generated ButterKnife binder for GuideBaseFragment. The constructor resolves seven views by id
 * into the fragment's public fields, and unbind nulls the same seven once.
 */
package net.pelvaro.lich365.View.Fragment.Setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class GuideBaseFragment_ViewBinding implements Unbinder {
  private GuideBaseFragment target;

  @UiThread
  public GuideBaseFragment_ViewBinding(GuideBaseFragment target, View source) {
    this.target = target;

    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.webGuide = Utils.findRequiredViewAsType(source, R.id.webGuide, "field 'webGuide'", WebView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.imgHome, "field 'imgHome'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rrGuide = Utils.findRequiredViewAsType(source, R.id.rrGuide, "field 'rrGuide'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideBaseFragment target = this.target;
    // Guards against double unbinding. The target is cleared before the fields so a repeated call
    // always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llToolbar = null;
    // Releasing webGuide here leaves it null for any later code in the fragment that still reads
    // it.
    target.webGuide = null;
    target.imgBack = null;
    target.imgHome = null;
    target.tvTitle = null;
    target.progressBar = null;
    target.rrGuide = null;
  }
}
