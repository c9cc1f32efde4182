/*
 * Wraps one inflated view tree whose root must be a RelativeLayout and exposes nine required child
 * views from it as final fields. Callers either call inflate, which builds the tree and hands it
 * to bind, or pass an existing tree straight to bind. bind looks up each child by id in a fixed
 * order. It stops at the first id it cannot find and throws a NullPointerException naming that id,
 * so a returned instance always holds every view non-null. The instance keeps no other state and
 * only points into the tree it was built from.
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
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;

public final class FramgentSuKienBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot hands it back so a
   * caller can attach or show the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView eventAdsNb;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  /**
   * Bound to R.id.layoutToolbar. layoutToolbar1 is bound to the separate id R.id.layout_toolbar
   * and has a different view type, so mixing up the two fields reaches the wrong view.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTitleSuKien;

  @NonNull
  public final View viewLine0;

  @NonNull
  public final ViewPager viewpager;

  private FramgentSuKienBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView eventAdsNb, @NonNull ImageView imgBackground,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull TabLayout tabs,
      @NonNull TextView tvTitleSuKien, @NonNull View viewLine0, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.eventAdsNb = eventAdsNb;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.tabs = tabs;
    this.tvTitleSuKien = tvTitleSuKien;
    this.viewLine0 = viewLine0;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentSuKienBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentSuKienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The attach
    // is done by hand below, so bind runs the same way in both cases. A caller passing
    // attachToParent true must supply a parent.
    View root = inflater.inflate(R.layout.framgent_su_kien, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentSuKienBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.event_ads_nb;
      // Lookups run in alphabetical order of field name. If both tabs and viewpager are absent,
      // the break happens while id still holds R.id.tabs, so only that id is reported.
      XsNativeAdView eventAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (eventAdsNb == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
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

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvTitleSuKien;
      TextView tvTitleSuKien = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuKien == null) {
        break missingId;
      }

      id = R.id.viewLine0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root itself is never looked up by id. It must be a RelativeLayout, or this cast throws
      // ClassCastException even when every child was found.
      return new FramgentSuKienBinding((RelativeLayout) rootView, eventAdsNb, imgBackground,
          imgIconBack, layoutToolbar, layoutToolbar1, tabs, tvTitleSuKien, viewLine0, viewpager);
    }
    // getResourceName turns the stored int id into its full resource name, such as
    // package:id/entry, so the message points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
