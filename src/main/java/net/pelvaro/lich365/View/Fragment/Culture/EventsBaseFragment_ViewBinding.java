/*
 * Fills EventsBaseFragment's annotated view fields from the inflated layout and clears them again
 * on unbind. It follows ButterKnife's binding form: each lookup throws if its id is missing or has
 * the wrong view type.
 */
package net.pelvaro.lich365.View.Fragment.Culture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.pelvaro.lich365.R;

/**
 * Holds the target fragment between bind and unbind; a null target marks the binding as already
 * cleared.
 */
public class EventsBaseFragment_ViewBinding implements Unbinder {
  private EventsBaseFragment target;

  @UiThread
  public EventsBaseFragment_ViewBinding(EventsBaseFragment target, View source) {
    this.target = target;

    // The quoted field name only appears in ButterKnife's error message when the lookup fails.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.tvTitleSuKien = Utils.findRequiredViewAsType(source, R.id.tvTitleSuKien, "field 'tvTitleSuKien'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsBaseFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be released while the fragment itself lives on.
    target.llToolbar = null;
    target.imgBack = null;
    target.tvTitleSuKien = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
