// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest (Google Mobile Ads: a
// service of an ad network, which can't be had here).
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.Map;

public final class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest(Map<Class<?>, Bundle> networkExtras) {
        super(networkExtras);
    }

    public static final class Builder extends AdRequest.Builder {
        public Builder() {
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(networkExtras);
        }
    }
}
