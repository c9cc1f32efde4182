// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads: a service of an ad
// network, which can't be had here). Only its class is used, as the key of a network-extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
