/*
 * Binds the layout_native_ads layout, exposing its RelativeLayout and NativeAdView children as
 * typed fields under a ConstraintLayout root. The inflate overloads build the view tree and pass
 * the root to bind. bind checks both children in order and throws, naming the first one that is
 * missing.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import net.pelvaro.lich365.R;

public final class LayoutNativeAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAds;

  @NonNull
  public final NativeAdView nativeAds;

  private LayoutNativeAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAds, @NonNull NativeAdView nativeAds) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.nativeAds = nativeAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand means parent is needed only when attachToParent
    // is true, and must then be non-null.
    View root = inflater.inflate(R.layout.layout_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerAds;
      RelativeLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      NativeAdView nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast requires a ConstraintLayout at the
      // top of the layout.
      return new LayoutNativeAdsBinding((ConstraintLayout) rootView, bannerAds, nativeAds);
    }
    // If bannerAds is missing, the message names it and nativeAds is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
