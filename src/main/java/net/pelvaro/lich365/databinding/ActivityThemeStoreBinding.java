/*
 * Binds the activity_theme_store layout: a RelativeLayout root with a toolbar, a TabLayout, a
 * ViewPager2 and an XsBannerAdView. The toolbar fields repeat those of the theme list binding,
 * with the same ids imgHome, img_icon_back, layoutToolbar, layout_toolbar and tv_title_toolbar.
 * inflate inflates the layout and passes the root to bind. bind resolves all eight ids and throws
 * a NullPointerException naming the first missing one instead of returning a partial binding.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.milerix.sdk.view.XsBannerAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class ActivityThemeStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * This LinearLayout comes from id layout_toolbar, distinct from the AppBarLayout bound from id
   * layoutToolbar.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  /**
   * tabLayout and viewPager are only bound here; this class does not connect the tabs to the
   * pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * theme_ads_banner is required like every other id, so a layout without it makes bind throw.
   */
  @NonNull
  public final XsBannerAdView themeAdsBanner;

  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityThemeStoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHome,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull TabLayout tabLayout,
      @NonNull XsBannerAdView themeAdsBanner, @NonNull TextViewBoldRoboto tvTitleToolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgHome = imgHome;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.tabLayout = tabLayout;
    this.themeAdsBanner = themeAdsBanner;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root view that bind received, so an activity can pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout params because attachToRoot is false; attaching
    // happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeStoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups follow field order, so if tab_layout and view_pager are both absent, the exception
    // reports tab_layout.
    missingId: {
      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.theme_ads_banner;
      XsBannerAdView themeAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (themeAdsBanner == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All eight views were found at this point. The cast needs the inflated root to be a
      // RelativeLayout, as the return type of getRoot assumes.
      return new ActivityThemeStoreBinding((RelativeLayout) rootView, imgHome, imgIconBack,
          layoutToolbar, layoutToolbar1, tabLayout, themeAdsBanner, tvTitleToolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
