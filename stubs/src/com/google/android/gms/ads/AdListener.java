// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads: a service of an ad
// network, which can't be had here). Banner and native loads report to it; with the stand-ins they
// always fail with no fill.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
