/*
 * Connects the view fields of PrayerInWritingActivity to views looked up by id in a layout, and
 * clears them again later. The one-argument constructor uses the activity window's decor view as
 * the root and passes it to the two-argument constructor. That constructor finds each id and casts
 * it to the field's type with Butter Knife's helper, which throws if a view is missing. unbind
 * reverses this by dropping its target reference and nulling every field, so the activity stops
 * holding the views.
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

public class PrayerInWritingActivity_ViewBinding implements Unbinder {
  private PrayerInWritingActivity target;

  @UiThread
  public PrayerInWritingActivity_ViewBinding(PrayerInWritingActivity target) {
    // Using the decor view as the root means each id is searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrayerInWritingActivity_ViewBinding(PrayerInWritingActivity target, View source) {
    this.target = target;

    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.imgOption = Utils.findRequiredViewAsType(source, R.id.imgOption, "field 'imgOption'", ImageView.class);
    target.tvTitleVanKhan = Utils.findRequiredViewAsType(source, R.id.tvTitleVanKhan, "field 'tvTitleVanKhan'", TextView.class);
    // The WebView field is looked up under the tvDetail id, so the layout must put a WebView there
    // or the type check fails.
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'webDetail'", WebView.class);
    target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.activity_vankhan__adViewContainer, "field 'adViewContainer'", RelativeLayout.class);
    target.lnl_activity_vankhan__thu_nho = Utils.findRequiredViewAsType(source, R.id.lnl_activity_vankhan__thu_nho, "field 'lnl_activity_vankhan__thu_nho'", LinearLayout.class);
    target.lnl_activity_vankhan__phong_to = Utils.findRequiredViewAsType(source, R.id.lnl_activity_vankhan__phong_to, "field 'lnl_activity_vankhan__phong_to'", LinearLayout.class);
    target.imv_activity_vankhan__cuon_tu_dong = Utils.findRequiredViewAsType(source, R.id.imv_activity_vankhan__cuon_tu_dong, "field 'imv_activity_vankhan__cuon_tu_dong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayerInWritingActivity target = this.target;
    // A second unbind call finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so an exception in this method can never leave
    // the binding able to unbind again.
    this.target = null;

    target.llToolbar = null;
    target.imgBack = null;
    target.imgOption = null;
    target.tvTitleVanKhan = null;
    target.webDetail = null;
    target.adViewContainer = null;
    target.lnl_activity_vankhan__thu_nho = null;
    target.lnl_activity_vankhan__phong_to = null;
    target.imv_activity_vankhan__cuon_tu_dong = null;
  }
}
