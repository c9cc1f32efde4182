/*
 * Generated ButterKnife binder for WhyAdvertisingBaseFragment. The constructor resolves the pager,
 * the counter, the button and both arrow images, and unbind clears them after a single-use guard.
 */
package net.pelvaro.lich365.View.Fragment.Setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class WhyAdvertisingBaseFragment_ViewBinding implements Unbinder {
  private WhyAdvertisingBaseFragment target;

  @UiThread
  public WhyAdvertisingBaseFragment_ViewBinding(WhyAdvertisingBaseFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tvTab, "field 'tvTab'", TextView.class);
    target.tvUnderstand = Utils.findRequiredViewAsType(source, R.id.tvUnderstand, "field 'tvUnderstand'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhyAdvertisingBaseFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later pager callback that touches tvTab or the arrows would find them null.
    target.viewPager = null;
    target.tvTab = null;
    target.tvUnderstand = null;
    target.imgLeft = null;
    target.imgRight = null;
  }
}
