// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads: a service of an ad
// network, which can't be had here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
