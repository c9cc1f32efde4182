/*
 * The holder bindNativeAd builds; it is the same holder XsNativeAdView populates.
 */
package app.databinding;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLayoutHolder extends bindings.NativeAdLayoutHolder {
  public NativeAdLayoutHolder(@NonNull NativeAdView rootView) {
    super(rootView);
  }
}
