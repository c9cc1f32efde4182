/*
 * Binds the preload_banner_ad_layout: a RelativeLayout root whose single required child is a
 * ShimmerFrameLayout. The inflate overloads inflate the XML and call bind. bind finds that one
 * child and returns the binding, or throws with the child's resource name if it is absent.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import net.pelvaro.lich365.R;

public final class PreloadBannerAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShimmerFrameLayout sflPreloadBannerAdLoading;

  private PreloadBannerAdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout sflPreloadBannerAdLoading) {
    this.rootView = rootView;
    this.sflPreloadBannerAdLoading = sflPreloadBannerAdLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreloadBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root layout_ params are not resolved and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreloadBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. Adding the
    // view is done by hand, and a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.preload_banner_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreloadBannerAdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    // Only one lookup, so a break always reports R.id.sfl_preload_banner_ad__loading. That id
    // keeps its double underscore, while the field name is camelCase.
    missingId: {
      id = R.id.sfl_preload_banner_ad__loading;
      ShimmerFrameLayout sflPreloadBannerAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (sflPreloadBannerAdLoading == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PreloadBannerAdLayoutBinding((RelativeLayout) rootView, sflPreloadBannerAdLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
