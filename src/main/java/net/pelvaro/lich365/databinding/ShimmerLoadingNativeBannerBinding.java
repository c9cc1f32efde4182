/*
 * Inflates shimmer_loading_native_banner and binds its ConstraintLayout root plus six required
 * descendant views, one of which is itself a ConstraintLayout. The inflate overloads create the
 * hierarchy and hand it to bind. Bind looks the views up in a fixed order and either returns a
 * complete instance or throws NullPointerException naming the first absent id. Most fields are
 * typed as plain View, so callers get only View methods such as visibility or background on them
 * unless they cast.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ShimmerLoadingNativeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmerAppIcon;

  @NonNull
  public final View shimmerBody;

  @NonNull
  public final View shimmerCallToAction;

  /**
   * This nested container is a separate view from the root that getRoot returns. Both are
   * ConstraintLayout, so the compiler will not catch a mix-up between them.
   */
  @NonNull
  public final ConstraintLayout shimmerContainerAds;

  @NonNull
  public final View shimmerHeadline;

  @NonNull
  public final View shimmerNativeLoadingMedia;

  private ShimmerLoadingNativeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerAppIcon, @NonNull View shimmerBody, @NonNull View shimmerCallToAction,
      @NonNull ConstraintLayout shimmerContainerAds, @NonNull View shimmerHeadline,
      @NonNull View shimmerNativeLoadingMedia) {
    this.rootView = rootView;
    this.shimmerAppIcon = shimmerAppIcon;
    this.shimmerBody = shimmerBody;
    this.shimmerCallToAction = shimmerCallToAction;
    this.shimmerContainerAds = shimmerContainerAds;
    this.shimmerHeadline = shimmerHeadline;
    this.shimmerNativeLoadingMedia = shimmerNativeLoadingMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attachToRoot so that the call returns the layout's own root rather than
    // parent. The manual addView below does the attaching, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_loading_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingNativeBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. If several ids are absent, only the first one reached is named,
    // for example shimmer_app_icon before shimmer_body.
    missingId: {
      id = R.id.shimmer_app_icon;
      View shimmerAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAppIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_body;
      View shimmerBody = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBody == null) {
        break missingId;
      }

      id = R.id.shimmer_call_to_action;
      View shimmerCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCallToAction == null) {
        break missingId;
      }

      id = R.id.shimmer_containerAds;
      ConstraintLayout shimmerContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerAds == null) {
        break missingId;
      }

      id = R.id.shimmer_headline;
      View shimmerHeadline = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHeadline == null) {
        break missingId;
      }

      id = R.id.shimmer_nativeLoadingMedia;
      View shimmerNativeLoadingMedia = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeLoadingMedia == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ShimmerLoadingNativeBannerBinding((ConstraintLayout) rootView, shimmerAppIcon,
          shimmerBody, shimmerCallToAction, shimmerContainerAds, shimmerHeadline,
          shimmerNativeLoadingMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
