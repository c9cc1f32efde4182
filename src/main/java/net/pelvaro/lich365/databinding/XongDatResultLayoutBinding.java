/*
 * Holds typed references to the nine views of a result screen: a native ad view, a logo, a back
 * icon, two toolbar containers, a title row, a RecyclerView inside a NestedScrollView and a title
 * text. inflate creates the view tree from the layout resource and passes the root to bind, which
 * finds every child by id and throws on the first one it cannot find. A returned binding therefore
 * always has all fields non-null, and the root must be a RelativeLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;

public final class XongDatResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView brokeGroundResAdsNative;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgIconBack;

  /**
   * The AppBarLayout found under the id layoutToolbar; the similarly named layoutToolbar1 below is
   * a separate LinearLayout under the id layout_toolbar.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Named with a 1 suffix because its id, layout_toolbar, would map to the same field name as the
   * AppBarLayout's id layoutToolbar.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcXongDat;

  @NonNull
  public final NestedScrollView scvXongDat;

  @NonNull
  public final TextView tvTitleDetail;

  /**
   * Private, so only bind creates instances, and only once all nine views are found.
   */
  private XongDatResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView brokeGroundResAdsNative, @NonNull ImageView imageLogo,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rcXongDat, @NonNull NestedScrollView scvXongDat,
      @NonNull TextView tvTitleDetail) {
    this.rootView = rootView;
    this.brokeGroundResAdsNative = brokeGroundResAdsNative;
    this.imageLogo = imageLogo;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llTitle = llTitle;
    this.rcXongDat = rcXongDat;
    this.scvXongDat = scvXongDat;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XongDatResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no parent layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XongDatResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root that bind needs;
    // attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.xong_dat_result_layout, parent, false);
    // With attachToParent true a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XongDatResultLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first writes its id into id, so leaving the block early keeps the id of the
    // first view that was not found.
    missingId: {
      // The ad view is checked first; if it is absent the error names it even when other views are
      // missing too.
      id = R.id.broke_ground_res_ads_native;
      XsNativeAdView brokeGroundResAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (brokeGroundResAdsNative == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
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

      // Distinct from R.id.layoutToolbar above; swapping the two ids would hand a LinearLayout
      // where an AppBarLayout is expected.
      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcXongDat;
      RecyclerView rcXongDat = ViewBindings.findChildViewById(rootView, id);
      if (rcXongDat == null) {
        break missingId;
      }

      id = R.id.scvXongDat;
      NestedScrollView scvXongDat = ViewBindings.findChildViewById(rootView, id);
      if (scvXongDat == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new XongDatResultLayoutBinding((RelativeLayout) rootView, brokeGroundResAdsNative,
          imageLogo, imgIconBack, layoutToolbar, layoutToolbar1, llTitle, rcXongDat, scvXongDat,
          tvTitleDetail);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout without any of the nine ids fails at bind time rather than later on a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
