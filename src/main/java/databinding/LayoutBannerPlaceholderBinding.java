/*
 * Binding for layout_banner_placeholder, shown in the banner's container while a banner loads.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milerix.sdk.R;

/**
 * Wraps the FrameLayout root of layout_banner_placeholder; with no child fields, bind needs no
 * lookups and only checks and casts the root.
 */
public final class LayoutBannerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutBannerPlaceholderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root the parent's layout params yet
    // returns the root itself; attaching follows by hand.
    View root = inflater.inflate(R.layout.layout_banner_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerPlaceholderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored; a root that is not a
    // FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBannerPlaceholderBinding((FrameLayout) rootView);
  }
}
