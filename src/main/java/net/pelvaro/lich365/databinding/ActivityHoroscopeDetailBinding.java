/*
 * Binds the horoscope detail layout to typed final fields: a back icon, an app bar, an inner
 * toolbar row, tabs, a title and a ViewPager. inflate builds the tree and delegates to bind, which
 * resolves each id in a fixed order and throws on the first one that is missing. A returned
 * instance therefore has every field non-null.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import net.pelvaro.lich365.R;

public final class ActivityHoroscopeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  /**
   * Bound from R.id.layoutToolbar, an AppBarLayout.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Bound from the separate id R.id.layout_toolbar, a LinearLayout. Both ids map to the name
   * layoutToolbar, so this one carries a 1 suffix to keep the fields apart.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final ViewPager viewpager;

  private ActivityHoroscopeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull TabLayout tabs,
      @NonNull TextView tvTitleDetail, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.tabs = tabs;
    this.tvTitleDetail = tvTitleDetail;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoroscopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoroscopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_horoscope_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoroscopeDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null result at any step jumps past the return with id left on that step's resource, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      // This id and layout_toolbar below differ only in spelling. Swapping them would assign an
      // AppBarLayout to a LinearLayout variable, or the reverse, and throw ClassCastException.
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

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // tabs and viewpager are only held here; nothing in this class links them to each other.
      return new ActivityHoroscopeDetailBinding((RelativeLayout) rootView, imgIconBack,
          layoutToolbar, layoutToolbar1, tabs, tvTitleDetail, viewpager);
    }
    // Example: with tabs absent, the lookups for imgIconBack, layoutToolbar and layoutToolbar1
    // succeed, id is R.id.tabs, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
