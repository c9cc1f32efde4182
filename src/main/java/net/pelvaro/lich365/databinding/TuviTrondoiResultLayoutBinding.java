/*
 * Gives typed access to the views of the tuvi_trondoi_result_layout screen: a RelativeLayout root,
 * a toolbar with a back icon and a title, an XsNativeAdView and a WebView for the content. inflate
 * produces the view tree and passes its root to bind, which can also wrap a tree inflated
 * elsewhere. bind resolves all six views before the private constructor runs, and it throws if any
 * of them is absent.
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

public final class TuviTrondoiResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Holds R.id.layout_toolbar, which is distinct from R.id.layoutToolbar on the AppBarLayout; the
   * 1 avoids a clash of field names.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final XsNativeAdView tuviResultAdsNative;

  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final WebView webTuviTrondoiContent;

  private TuviTrondoiResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull XsNativeAdView tuviResultAdsNative,
      @NonNull TextViewBoldRoboto tvTitleToolbar, @NonNull WebView webTuviTrondoiContent) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.tuviResultAdsNative = tuviResultAdsNative;
    this.tvTitleToolbar = tvTitleToolbar;
    this.webTuviTrondoiContent = webTuviTrondoiContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuviTrondoiResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and false, leaving the root without container layout
    // params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuviTrondoiResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root and not parent. The optional
    // add below does the attaching, and a true flag paired with a null parent fails in addView.
    View root = inflater.inflate(R.layout.tuvi_trondoi_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuviTrondoiResultLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the one that was not found.
    int id;
    // The first missing view breaks out here with id naming it; later lookups are skipped, so any
    // other missing views go unreported.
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

      id = R.id.tuvi_result_ads_native;
      XsNativeAdView tuviResultAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (tuviResultAdsNative == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.web_tuvi_trondoi__content;
      WebView webTuviTrondoiContent = ViewBindings.findChildViewById(rootView, id);
      if (webTuviTrondoiContent == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a RelativeLayout.
      return new TuviTrondoiResultLayoutBinding((RelativeLayout) rootView, imgIconBack,
          layoutToolbar, layoutToolbar1, tuviResultAdsNative, tvTitleToolbar, webTuviTrondoiContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
