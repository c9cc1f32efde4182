/*
 * Binds the activity_festival_detail layout, with a RelativeLayout root, to six child views: an ad
 * view, a back icon, two toolbar views, a title and a WebView. Callers get an instance from an
 * inflate overload or from bind on an existing view. bind checks each id in turn and throws on the
 * first missing one, so a returned binding has no null fields.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;

public final class ActivityFestivalDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView fesDetailAdsNative;

  @NonNull
  public final ImageView imgIconBack;

  /**
   * Comes from the id layoutToolbar and is typed as AppBarLayout.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Comes from the different id layout_toolbar and is a LinearLayout; the suffix only avoids a
   * clash with layoutToolbar.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final WebView webViewFestival;

  private ActivityFestivalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView fesDetailAdsNative, @NonNull ImageView imgIconBack,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull TextView tvTitleToolbar, @NonNull WebView webViewFestival) {
    this.rootView = rootView;
    this.fesDetailAdsNative = fesDetailAdsNative;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.tvTitleToolbar = tvTitleToolbar;
    this.webViewFestival = webViewFestival;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFestivalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_festival_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to the view just searched, so construction is skipped.
    missingId: {
      id = R.id.fes_detail_ads_native;
      XsNativeAdView fesDetailAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (fesDetailAdsNative == null) {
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

      // Both toolbar ids must be present; a missing layout_toolbar fails here even if
      // layoutToolbar was found.
      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.web_view_festival;
      WebView webViewFestival = ViewBindings.findChildViewById(rootView, id);
      if (webViewFestival == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityFestivalDetailBinding((RelativeLayout) rootView, fesDetailAdsNative,
          imgIconBack, layoutToolbar, layoutToolbar1, tvTitleToolbar, webViewFestival);
    }
    // For example, a missing WebView gives a message ending in id/web_view_festival.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
