// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads: a service of an ad network,
// which can't be had here). loadAd always ends in the ad listener's onAdFailedToLoad (no fill) on
// the main looper; the native-ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import stubs.ads.NoFill;

public final class AdLoader {
    private final AdListener adListener;
    private boolean loading;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        NoFill.post(() -> {
            loading = false;
            if (adListener != null) {
                adListener.onAdFailedToLoad(NoFill.error());
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public static final class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
