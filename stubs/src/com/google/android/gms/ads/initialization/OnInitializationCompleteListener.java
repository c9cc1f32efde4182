// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (Google
// Mobile Ads: a service of an ad network, which can't be had here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
