/*
 * Keeps one process-wide Firebase Analytics handle and logs screen views, named events with or
 * without parameters, and user properties through it.
 */
package net.pelvaro.lich365.Firebase.Tracking;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AppTracking {
    private final FirebaseAnalytics mFirebaseAnalytics;

    private static AppTracking AppTracking;

    /**
     * Only the context passed on the first getInstance call is used; later contexts are ignored.
     */
    private AppTracking(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static synchronized AppTracking getInstance(Context context) {
        if (AppTracking == null) {
            AppTracking = new AppTracking(context);
        }
        return AppTracking;
    }

    /**
     * Reports a screen view as the standard SCREEN_VIEW event carrying class and name parameters.
     */
    public void checkScreenView(String screenClassName, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClassName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void logEvent(String event) {
        mFirebaseAnalytics.logEvent(event, null);
    }

    public void setUserProperty(String event, String value) {
        mFirebaseAnalytics.setUserProperty(event, value);
    }

    public void logEvent(String event, Bundle bundle) {
        mFirebaseAnalytics.logEvent(event, bundle);
    }
}
