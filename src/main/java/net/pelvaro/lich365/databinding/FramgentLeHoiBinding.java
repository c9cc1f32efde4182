/*
 * Binds the framgent_le_hoi layout: a RecyclerView, a title TextView, a back icon, two toolbar
 * containers and an XsNativeAdView. Each inflate overload creates the root and hands it to bind.
 * bind resolves the six ids in a fixed order and throws a NullPointerException that names the
 * first one not found. The resulting object only holds the found views for callers and changes
 * nothing on them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;

public final class FramgentLeHoiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required like every other field; a layout without festival_ads_nb fails in bind before any
   * other view is checked.
   */
  @NonNull
  public final XsNativeAdView festivalAdsNb;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Bound from the id layout_toolbar, which is separate from the layoutToolbar id behind the
   * AppBarLayout above.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rcLeHoi;

  @NonNull
  public final TextView tvTitleLeHoi;

  /**
   * Private, so instances come only from bind, with all six views already found.
   */
  private FramgentLeHoiBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView festivalAdsNb, @NonNull ImageView imgIconBack,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull RecyclerView rcLeHoi, @NonNull TextView tvTitleLeHoi) {
    this.rootView = rootView;
    this.festivalAdsNb = festivalAdsNb;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.rcLeHoi = rcLeHoi;
    this.tvTitleLeHoi = tvTitleLeHoi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentLeHoiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentLeHoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root; attaching, if
    // asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.framgent_le_hoi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentLeHoiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.festival_ads_nb;
      XsNativeAdView festivalAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (festivalAdsNb == null) {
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

      id = R.id.rcLeHoi;
      RecyclerView rcLeHoi = ViewBindings.findChildViewById(rootView, id);
      if (rcLeHoi == null) {
        break missingId;
      }

      id = R.id.tvTitleLeHoi;
      TextView tvTitleLeHoi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeHoi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws a ClassCastException here after
      // all lookups passed.
      return new FramgentLeHoiBinding((RelativeLayout) rootView, festivalAdsNb, imgIconBack,
          layoutToolbar, layoutToolbar1, rcLeHoi, tvTitleLeHoi);
    }
    // Converts the stored id to its resource name for the exception message, for example one
    // ending in id/rcLeHoi when the list is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
