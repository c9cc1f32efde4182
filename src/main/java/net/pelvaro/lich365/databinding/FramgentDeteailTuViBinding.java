/*
 * Holds direct references to the views of the framgent_deteail_tu_vi layout so callers do not
 * repeat lookups. Both inflate overloads end in bind. bind checks that six required child ids
 * exist under the root and passes them, with the root cast to RelativeLayout, to the private
 * constructor. If an id is missing, binding stops with a NullPointerException that names it. After
 * that the object only returns the same view instances and keeps no other state.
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

public final class FramgentDeteailTuViBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to RelativeLayout, so a layout
   * with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Bound from the id layout_toolbar, which is a different id from the layoutToolbar id used for
   * the AppBarLayout above.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FramgentDeteailTuViBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull TabLayout tabs, @NonNull TextView tvTitleDetail,
      @NonNull ViewPager viewpager) {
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
  public static FramgentDeteailTuViBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentDeteailTuViBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root rather than the
    // parent; addView attaches it afterwards. parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.framgent_deteail_tu_vi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FramgentDeteailTuViBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below; if several ids are missing, only the first in this order is
    // reported.
    missingId: {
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

      return new FramgentDeteailTuViBinding((RelativeLayout) rootView, imgIconBack, layoutToolbar,
          layoutToolbar1, tabs, tvTitleDetail, viewpager);
    }
    // getResourceName turns the int id into its full resource name for the message; a layout
    // without the tabs view, for example, gives a message ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
