// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads: a service of an ad network,
// which can't be had here).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    protected final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    public static class Builder {
        protected final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
