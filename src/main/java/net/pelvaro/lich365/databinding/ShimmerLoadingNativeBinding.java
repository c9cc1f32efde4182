/*
 * Inflates shimmer_loading_native and binds its ConstraintLayout root, three plain View
 * descendants and one TextView. Creation always goes through bind. Bind checks each id in turn and
 * returns an instance only when all four are found; otherwise it throws NullPointerException
 * naming the id that was absent.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ShimmerLoadingNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmerAdDescription;

  @NonNull
  public final View shimmerAdNativeAction;

  @NonNull
  public final View shimmerAdNativeIcon;

  /**
   * This is the only field with a concrete widget type, so text can be set on it without a cast.
   * The other three fields expose only View methods.
   */
  @NonNull
  public final TextView shimmerTagAds;

  private ShimmerLoadingNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerAdDescription, @NonNull View shimmerAdNativeAction,
      @NonNull View shimmerAdNativeIcon, @NonNull TextView shimmerTagAds) {
    this.rootView = rootView;
    this.shimmerAdDescription = shimmerAdDescription;
    this.shimmerAdNativeAction = shimmerAdNativeAction;
    this.shimmerAdNativeIcon = shimmerAdNativeIcon;
    this.shimmerTagAds = shimmerTagAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False for attachToRoot keeps the returned view as the layout root rather than parent, which
    // bind needs. Attaching happens below and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.shimmer_loading_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingNativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor. Execution then falls through to the error
    // path with id still set to the lookup that failed.
    missingId: {
      id = R.id.shimmer_adDescription;
      View shimmerAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdDescription == null) {
        break missingId;
      }

      id = R.id.shimmer_adNativeAction;
      View shimmerAdNativeAction = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdNativeAction == null) {
        break missingId;
      }

      id = R.id.shimmer_adNativeIcon;
      View shimmerAdNativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdNativeIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_tagAds;
      TextView shimmerTagAds = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTagAds == null) {
        break missingId;
      }

      // ClassCastException is thrown here if rootView is not a ConstraintLayout.
      return new ShimmerLoadingNativeBinding((ConstraintLayout) rootView, shimmerAdDescription,
          shimmerAdNativeAction, shimmerAdNativeIcon, shimmerTagAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
