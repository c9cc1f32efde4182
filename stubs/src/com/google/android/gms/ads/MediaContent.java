// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads: a service of an ad
// network, which can't be had here).
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}
