/*
 * Connects the five view fields of TraditionDetailActivity to views in a layout by id and clears
 * them again. The constructor looks up each view by id with a required type and writes it into the
 * target's field, and unbind sets those fields back to null and releases the target.
 */
package net.pelvaro.lich365.View.Activity.Detail;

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

public class TraditionDetailActivity_ViewBinding implements Unbinder {
  private TraditionDetailActivity target;

  /**
   * With no root view given, the lookup starts at the activity window's decor view.
   */
  @UiThread
  public TraditionDetailActivity_ViewBinding(TraditionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraditionDetailActivity_ViewBinding(TraditionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the description
    // string names the field in that error.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitle'", TextView.class);
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'webDetail'", WebView.class);
    target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.activity_chi_tiet_phong_tuc__adViewContainer, "field 'adViewContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraditionDetailActivity target = this.target;
    // The target is released on the first call, so a second unbind throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llToolbar = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.webDetail = null;
    target.adViewContainer = null;
  }
}
