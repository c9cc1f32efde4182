// Stand-in for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads: a service of an ad
// network, which can't be had here): base of the app-open and interstitial load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
