// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads: a service of an ad network,
// which can't be had here). initialize reports completion on the main looper; no ad ever fills
// afterwards.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import stubs.ads.NoFill;

public final class MobileAds {
    private static volatile boolean appMuted;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            NoFill.post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
