/*
 * Binds the framgent_phong_tuc layout: a background image, a back icon, two toolbar containers, a
 * RecyclerView, an XsNativeAdView and a title TextView. The inflate overloads build the root view
 * and pass it to bind. bind looks up seven required ids in a fixed order, then calls the private
 * constructor with the root cast to RelativeLayout. A missing id ends binding with a
 * NullPointerException that carries that id's resource name.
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

public final class FramgentPhongTucBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two ImageViews in this binding; it comes from img_background, while imgIconBack comes
   * from img_icon_back.
   */
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Bound from layout_toolbar, which is a different id from layoutToolbar, the AppBarLayout above.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  /**
   * Bound only; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rcPhongTuc;

  /**
   * Required; a layout without tradition_ads_nb makes bind throw.
   */
  @NonNull
  public final XsNativeAdView traditionAdsNb;

  @NonNull
  public final TextView tvTitlePhongTuc;

  /**
   * Private, so a binding exists only after bind has found all seven views.
   */
  private FramgentPhongTucBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgIconBack,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull RecyclerView rcPhongTuc, @NonNull XsNativeAdView traditionAdsNb,
      @NonNull TextView tvTitlePhongTuc) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.rcPhongTuc = rcPhongTuc;
    this.traditionAdsNb = traditionAdsNb;
    this.tvTitlePhongTuc = tvTitlePhongTuc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentPhongTucBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentPhongTucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned; if attachToParent is true,
    // addView attaches it and parent must then be non-null.
    View root = inflater.inflate(R.layout.framgent_phong_tuc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failing lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FramgentPhongTucBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven checks run in this order; with several ids missing, the first here is reported, for
    // example img_background before tradition_ads_nb.
    missingId: {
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

      id = R.id.rcPhongTuc;
      RecyclerView rcPhongTuc = ViewBindings.findChildViewById(rootView, id);
      if (rcPhongTuc == null) {
        break missingId;
      }

      id = R.id.tradition_ads_nb;
      XsNativeAdView traditionAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (traditionAdsNb == null) {
        break missingId;
      }

      id = R.id.tvTitlePhongTuc;
      TextView tvTitlePhongTuc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhongTuc == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws a ClassCastException after
      // every lookup has succeeded.
      return new FramgentPhongTucBinding((RelativeLayout) rootView, imgBackground, imgIconBack,
          layoutToolbar, layoutToolbar1, rcPhongTuc, traditionAdsNb, tvTitlePhongTuc);
    }
    // Resolves the missing int id to its resource name, so the message names the view; a layout
    // lacking only the title, for example, yields one ending in id/tvTitlePhongTuc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
