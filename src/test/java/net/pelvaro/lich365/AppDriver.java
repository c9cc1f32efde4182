package net.pelvaro.lich365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.time.Duration;

import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.splash.SplashActivity;

import org.robolectric.Robolectric;

/**
 * Runs the app the way a user does under Robolectric: the launcher activity first, then each
 * activity the app itself starts. The splash works on background threads (Rx, coroutines), so
 * waiting lets real time pass as well as the main looper's clock.
 */
public final class AppDriver {

    private AppDriver() {}

    /** Starts the launcher (SplashActivity) and follows it to the main screen. */
    public static MainActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash, MainActivity.class, 20_000);
    }

    /** Lets the main looper and background work run for about the given time. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(10);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity that {@code from} starts, checks its class and sets it up. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return next(from, expected, 10_000);
    }

    public static <T extends Activity> T next(Activity from, Class<T> expected, long timeoutMillis) {
        Intent intent = nextIntent(from, timeoutMillis);
        assertNotNull(from.getClass().getSimpleName() + " started no activity", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The next app activity {@code from} starts, waiting up to the timeout; null if none. */
    public static Intent nextIntent(Activity from, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                continue; // a system screen such as the permission request, not one of the app's
            }
            if (intent != null || System.currentTimeMillis() > end) {
                return intent;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(10);
        }
    }

    /**
     * Touches the centre of the view as a finger does: a down and an up at that point of its window
     * (the activity's or the dialog's), then runs the click that follows. Fails when the view is not on
     * screen, has no size, or the touch goes to a view that neither holds it nor lies inside it.
     */
    public static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = name(view);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has zero size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        Rect shown = new Rect();
        assertTrue(name + " is off screen", view.getLocalVisibleRect(shown)
                && shown.contains(view.getWidth() / 2, view.getHeight() / 2)
                && x < root.getWidth() && y < root.getHeight()
                && root.getWidth() <= root.getResources().getDisplayMetrics().widthPixels
                && root.getHeight() <= root.getResources().getDisplayMetrics().heightPixels);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        boolean taken = root.dispatchTouchEvent(down);
        View target = taken ? touchTarget(root) : null;
        if (target == null || !(holds(target, view) || holds(view, target))) {
            fail("a touch at the centre of " + name + " goes to " + (target == null ? "no view" : name(target)));
        }
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger dragged across the view from (x0, y0) to (x1, y1), in its coordinates, within 50 ms. */
    public static void fling(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The view that took the last down touch: the end of the touch-target chain from the root. */
    private static View touchTarget(View root) {
        View view = root;
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            while (view instanceof ViewGroup) {
                Object target = first.get(view);
                if (target == null) {
                    break;
                }
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                view = (View) child.get(target);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return view;
    }

    private static boolean holds(View outer, View inner) {
        for (ViewParent v = inner.getParent(); inner != outer; v = v.getParent()) {
            if (!(v instanceof View)) {
                return false;
            }
            inner = (View) v;
        }
        return true;
    }

    private static String name(View view) {
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }

    /** What the local content server answers at the link, which must be its own (200, as text). */
    public static String served(String url) {
        assertTrue(url, url.startsWith(System.getProperty("lich365.content.url")));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(url, 200, connection.getResponseCode());
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(url, e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
