/*
 * Gives typed access to the views of the tu_vi_12_con_giap_result_layout screen: a RelativeLayout
 * root, a toolbar with a back icon and a title, an XsNativeAdView and a WebView. inflate builds
 * the view tree and passes its root to bind, or a caller can hand an existing root to bind
 * directly. bind finds all six required views before it calls the private constructor, so each
 * public field of a returned binding refers to a view inside getRoot().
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

public final class TuVi12ConGiapResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView animalResultAdsNative;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Bound to R.id.layout_toolbar, a different id from the R.id.layoutToolbar used by the
   * AppBarLayout above; the trailing 1 keeps the two field names apart.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final WebView webTuVi12ConGiapContent;

  private TuVi12ConGiapResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView animalResultAdsNative, @NonNull ImageView imgIconBack,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull TextViewBoldRoboto tvTitleToolbar, @NonNull WebView webTuVi12ConGiapContent) {
    this.rootView = rootView;
    this.animalResultAdsNative = animalResultAdsNative;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.tvTitleToolbar = tvTitleToolbar;
    this.webTuVi12ConGiapContent = webTuVi12ConGiapContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuVi12ConGiapResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuVi12ConGiapResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs. Attaching happens on the next lines, and if attachToParent is
    // true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tu_vi_12_con_giap_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuVi12ConGiapResultLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the one that was not found.
    int id;
    // Lookups run in field order, and the first null leaves this block without reaching the
    // constructor. For example, if both the ad view and the back icon are absent, only
    // R.id.animal_result_ads_native is reported, because it is checked first.
    missingId: {
      id = R.id.animal_result_ads_native;
      XsNativeAdView animalResultAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (animalResultAdsNative == null) {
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

      id = R.id.web_tu_vi_12_con_giap__content;
      WebView webTuVi12ConGiapContent = ViewBindings.findChildViewById(rootView, id);
      if (webTuVi12ConGiapContent == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new TuVi12ConGiapResultLayoutBinding((RelativeLayout) rootView, animalResultAdsNative,
          imgIconBack, layoutToolbar, layoutToolbar1, tvTitleToolbar, webTuVi12ConGiapContent);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
