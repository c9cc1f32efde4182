/*
 * Links HoroscopeDetailActivity's six public view fields to views found by id, and clears them on
 * unbind. The one-argument form searches the activity's decor view. A missing view, or one of
 * another type, makes the lookup fail, and a second unbind throws.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.pelvaro.lich365.R;

public class HoroscopeDetailActivity_ViewBinding implements Unbinder {
  private HoroscopeDetailActivity target;

  @UiThread
  public HoroscopeDetailActivity_ViewBinding(HoroscopeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoroscopeDetailActivity_ViewBinding(HoroscopeDetailActivity target, View source) {
    this.target = target;

    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.tvTitleTuVi = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleTuVi'", TextView.class);
    // The ad container is a required lookup like the others, so the layout must contain it.
    target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.rll_fragment_detail_tu_vi__adViewContainer, "field 'adViewContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoroscopeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the guard above catches any repeat call.
    this.target = null;

    target.llToolbar = null;
    target.imgBack = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tvTitleTuVi = null;
    // After this, the activity's view fields are null, so nothing may use them until the views are
    // bound again.
    target.adViewContainer = null;
  }
}
