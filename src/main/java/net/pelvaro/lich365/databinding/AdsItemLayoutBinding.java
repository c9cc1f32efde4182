/*
 * Builds and holds the views of ads_item_layout. Either inflate method creates the view tree and
 * passes its root to bind. bind finds the one required XsNativeAdView below the RelativeLayout
 * root and keeps both in final fields, which callers read through the public field and getRoot.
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

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;

public final class AdsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView rankResultAdsNative;

  @NonNull
  public static AdsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. attachToRoot
    // stays false, so this call returns the layout root rather than the parent, which is what bind
    // expects. Attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.ads_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AdsItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView rankResultAdsNative) {
    this.rootView = rootView;
    this.rankResultAdsNative = rankResultAdsNative;
  }

  @NonNull
  public static AdsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rank_result_ads_native;
      XsNativeAdView rankResultAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (rankResultAdsNative == null) {
        break missingId;
      }

      return new AdsItemLayoutBinding((RelativeLayout) rootView, rankResultAdsNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
