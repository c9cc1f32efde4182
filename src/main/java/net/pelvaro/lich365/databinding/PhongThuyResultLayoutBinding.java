/*
 * Binds a result screen layout to typed fields: a RelativeLayout holding a native ad view, two
 * image views, an app bar, a toolbar row, a bold title and a WebView. inflate builds the tree and
 * passes its root to bind. bind looks up the seven children in a fixed order and stops at the
 * first absent one with a NullPointerException naming its id. The private constructor runs only
 * when every lookup succeeds, so each field of a returned binding is non-null.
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

public final class PhongThuyResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only holds this reference to the ad view placed in the layout; nothing here loads
   * content into it.
   */
  @NonNull
  public final XsNativeAdView fengshuiResAdsNb;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Holds the view with id layout_toolbar; layoutToolbar already belongs to the id layoutToolbar,
   * so this field carries a trailing 1 to stay distinct.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final WebView webPhongThuyContent;

  private PhongThuyResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView fengshuiResAdsNb, @NonNull ImageView imgBackground,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull TextViewBoldRoboto tvTitleToolbar,
      @NonNull WebView webPhongThuyContent) {
    this.rootView = rootView;
    this.fengshuiResAdsNb = fengshuiResAdsNb;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.tvTitleToolbar = tvTitleToolbar;
    this.webPhongThuyContent = webPhongThuyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhongThuyResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhongThuyResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the layout params; adding the root to it is left to the next
    // step.
    View root = inflater.inflate(R.layout.phong_thuy_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhongThuyResultLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fengshui_res_ads_nb;
      XsNativeAdView fengshuiResAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (fengshuiResAdsNb == null) {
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

      // Two different ids are looked up one after the other: layoutToolbar for the AppBarLayout
      // and layout_toolbar for the LinearLayout. Swapping them would make the typed assignment
      // fail with ClassCastException.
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

      id = R.id.web_phong_thuy__content;
      // The WebView is checked last, so a layout missing both the ad view and the WebView reports
      // only the ad view's id.
      WebView webPhongThuyContent = ViewBindings.findChildViewById(rootView, id);
      if (webPhongThuyContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two ImageViews share a type,
      // so swapping them would still compile but bind the wrong views.
      return new PhongThuyResultLayoutBinding((RelativeLayout) rootView, fengshuiResAdsNb,
          imgBackground, imgIconBack, layoutToolbar, layoutToolbar1, tvTitleToolbar,
          webPhongThuyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
