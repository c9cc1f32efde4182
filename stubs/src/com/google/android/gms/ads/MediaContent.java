// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads, not served by Maven
// Central).
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}
