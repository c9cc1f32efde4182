/*
 * Binds HoroscopeDetailFragment's six @BindView fields, including the pager, the tabs and the ad
 * container, to views found by id in the root, and nulls them all on unbind.
 */
package net.pelvaro.lich365.View.Fragment.Detail;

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

public class HoroscopeDetailFragment_ViewBinding implements Unbinder {
  private HoroscopeDetailFragment target;

  @UiThread
  public HoroscopeDetailFragment_ViewBinding(HoroscopeDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class, so
    // every one of these ids must exist in the layout.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.tvTitleTuVi = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleTuVi'", TextView.class);
    // adViewContainer must be bound before initViews uses it for the banner; ButterKnife.bind
    // there builds this binding first.
    target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.rll_fragment_detail_tu_vi__adViewContainer, "field 'adViewContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoroscopeDetailFragment target = this.target;
    // A repeated unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this binding's references to the views after unbind.
    target.llToolbar = null;
    target.imgBack = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tvTitleTuVi = null;
    target.adViewContainer = null;
  }
}
