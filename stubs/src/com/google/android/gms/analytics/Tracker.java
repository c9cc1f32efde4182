// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics, see
// GoogleAnalytics).
package com.google.android.gms.analytics;

public class Tracker {
    Tracker() {
    }
}
