// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads: a
// service of an ad network, which can't be had here). The app reads nothing from it.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
