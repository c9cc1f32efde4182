package net.pelvaro.lich365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
