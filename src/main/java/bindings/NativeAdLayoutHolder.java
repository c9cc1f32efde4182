/*
 * Holds the NativeAdView inflated from layout_parent_native. The ad layout is added to this root
 * when an ad is populated, so no child is bound here.
 */
package bindings;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdLayoutHolder implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  public NativeAdLayoutHolder(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }
}
