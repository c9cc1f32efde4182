// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics: 18.x not
// served by Maven Central; the 17.0.0 POM needs an artifact that is not served either). Trackers
// send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
