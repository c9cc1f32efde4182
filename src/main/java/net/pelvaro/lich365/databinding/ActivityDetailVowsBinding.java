/*
 * Binds the activity_detail_vows layout to one object whose public fields give typed access to
 * nine child views, with the RelativeLayout root kept private behind getRoot. Callers either
 * inflate the layout through an inflate overload or pass an already inflated view to bind, and
 * both paths end in bind. bind looks up each required view by id and builds the instance only when
 * all nine are found. A missing view makes bind throw instead of returning a partly filled
 * binding, so every field is non-null once an instance exists.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;

public final class ActivityDetailVowsBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as RelativeLayout rather than a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoMainActivity;

  @NonNull
  public final ImageView imgAutoScrollVows;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imvActivityVankhanHomeShadow;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitleVowsDetail;

  @NonNull
  public final XsNativeAdView vowsDetailAdsNb;

  @NonNull
  public final WebView webViewVowsDetail;

  /**
   * Private, so instances come only from bind, after it has found every argument.
   */
  private ActivityDetailVowsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoMainActivity, @NonNull ImageView imgAutoScrollVows,
      @NonNull ImageView imgIconBack, @NonNull ImageView imvActivityVankhanHomeShadow,
      @NonNull LinearLayout layoutToolbar, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTitleVowsDetail, @NonNull XsNativeAdView vowsDetailAdsNb,
      @NonNull WebView webViewVowsDetail) {
    this.rootView = rootView;
    this.btnGoMainActivity = btnGoMainActivity;
    this.imgAutoScrollVows = imgAutoScrollVows;
    this.imgIconBack = imgIconBack;
    this.imvActivityVankhanHomeShadow = imvActivityVankhanHomeShadow;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.tvTitleVowsDetail = tvTitleVowsDetail;
    this.vowsDetailAdsNb = vowsDetailAdsNb;
    this.webViewVowsDetail = webViewVowsDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailVowsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailVowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that this call returns the layout's own root, which bind
    // needs, and not the parent. Passing parent still lets the inflater build layout params that
    // suit it.
    View root = inflater.inflate(R.layout.activity_detail_vows, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailVowsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction, while id still
    // holds the id that was just searched.
    missingId: {
      // id is set before each lookup, so after a break it always names the view that was not
      // found.
      id = R.id.btn_go_main_activity;
      Button btnGoMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMainActivity == null) {
        break missingId;
      }

      id = R.id.img_auto_scroll_vows;
      ImageView imgAutoScrollVows = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoScrollVows == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.imv_activity_vankhan__home_shadow;
      ImageView imvActivityVankhanHomeShadow = ViewBindings.findChildViewById(rootView, id);
      if (imvActivityVankhanHomeShadow == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title_vows_detail;
      TextView tvTitleVowsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVowsDetail == null) {
        break missingId;
      }

      id = R.id.vows_detail_ads_nb;
      XsNativeAdView vowsDetailAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (vowsDetailAdsNb == null) {
        break missingId;
      }

      id = R.id.web_view_vows_detail;
      WebView webViewVowsDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewVowsDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDetailVowsBinding((RelativeLayout) rootView, btnGoMainActivity,
          imgAutoScrollVows, imgIconBack, imvActivityVankhanHomeShadow, layoutToolbar, progressBar,
          tvTitleVowsDetail, vowsDetailAdsNb, webViewVowsDetail);
    }
    // Reached only after a break, and turns the int id into a readable resource name. For example,
    // a missing progress bar gives a message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
