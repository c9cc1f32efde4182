package net.pelvaro.lich365;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * What the app shows outside its own screens under Robolectric: posted notifications (waiting for
 * ones posted from background threads) and the TextView texts of RemoteViews (notifications,
 * widgets), read by applying them to a view as a launcher does; taps on widget views.
 */
public final class Posted {

    private Posted() {}

    public static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The notification with this id, waiting up to the timeout; null if none was posted. */
    public static Notification waitFor(int id, long timeoutMillis) {
        long end = System.nanoTime() + timeoutMillis * 1_000_000;
        Notification posted;
        while ((posted = shadowOf(notifications()).getNotification(id)) == null && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return posted;
    }

    /** Taps a widget view and returns the activity intent its PendingIntent started. */
    public static Intent tap(View widget, int id) {
        widget.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The non-empty TextView texts of the views, in layout order. */
    public static List<String> texts(RemoteViews views) {
        Context context = RuntimeEnvironment.getApplication();
        return texts(views.apply(context, new FrameLayout(context)));
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
