// Stand-in for com.facebook.ads.AudienceNetworkAds (Facebook Audience Network: a service of an ad
// network, which can't be had here). initialize does nothing: no Audience Network ad is ever requested.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
