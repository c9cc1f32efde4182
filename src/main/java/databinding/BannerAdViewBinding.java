/*
 * Binding for banner_ad_view, a <merge> layout inflated into XsBannerAdView, so the root is the
 * parent passed to inflate. The placeholder sits inside the ad container and is removed with the
 * container's other children when a loaded banner is added.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.R;

public final class BannerAdViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LayoutBannerPlaceholderBinding placeholderLayout;

  private BannerAdViewBinding(@NonNull View rootView, @NonNull FrameLayout adContainer,
      @NonNull LayoutBannerPlaceholderBinding placeholderLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.placeholderLayout = placeholderLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.banner_ad_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BannerAdViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_layout;
      View placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }
      LayoutBannerPlaceholderBinding binding_placeholderLayout =
          LayoutBannerPlaceholderBinding.bind(placeholderLayout);

      return new BannerAdViewBinding(rootView, adContainer, binding_placeholderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
