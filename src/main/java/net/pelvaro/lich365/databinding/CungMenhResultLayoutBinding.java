/*
 * Binds the cung_menh_result_layout resource to six typed, non-null fields under a RelativeLayout
 * root: two toolbar containers, a back icon, a title, an XsNativeAdView and a WebView. Both
 * inflate methods end in bind, which resolves each child by ID. It throws a NullPointerException
 * naming the first one missing, or otherwise hands the views, with the root, to the private
 * constructor; getRoot returns that root.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class CungMenhResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView cungMenhResNb;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  /**
   * The WebView is required like the other fields. The binding only holds it, so loading content
   * and any WebView settings are left to the caller.
   */
  @NonNull
  public final WebView webCungMenhContent;

  private CungMenhResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView cungMenhResNb, @NonNull ImageView imgIconBack,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull TextViewBoldRoboto tvTitleToolbar, @NonNull WebView webCungMenhContent) {
    this.rootView = rootView;
    this.cungMenhResNb = cungMenhResNb;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.tvTitleToolbar = tvTitleToolbar;
    this.webCungMenhContent = webCungMenhContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CungMenhResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CungMenhResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects.
    // When attachToParent is true, the root is then added to parent by hand, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.cung_menh_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CungMenhResultLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order cung_menh_res_nb, img_icon_back, layoutToolbar, layout_toolbar,
    // tv_title_toolbar, web_cung_menh__content. The first null ends the block with id still
    // holding that constant.
    missingId: {
      id = R.id.cung_menh_res_nb;
      XsNativeAdView cungMenhResNb = ViewBindings.findChildViewById(rootView, id);
      if (cungMenhResNb == null) {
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

      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.web_cung_menh__content;
      WebView webCungMenhContent = ViewBindings.findChildViewById(rootView, id);
      if (webCungMenhContent == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new CungMenhResultLayoutBinding((RelativeLayout) rootView, cungMenhResNb, imgIconBack,
          layoutToolbar, layoutToolbar1, tvTitleToolbar, webCungMenhContent);
    }
    // The message carries the resource name of the missing ID, for example ending in
    // id/web_cung_menh__content when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
