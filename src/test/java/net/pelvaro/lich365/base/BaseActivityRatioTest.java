/*
 * Checks which splash layout BaseActivity picks for the screen size set by each test's qualifiers.
 * It reads the source layout id of the first child of the content view.
 */
package net.pelvaro.lich365.base;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** BaseActivity sets the layout of the screen's ratio (ScreenUtils.checkRatioScreen). */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityRatioTest {

    private static int splashLayout() {
        // Only create runs, which is enough for the content view to be set.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        return ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).getSourceLayoutResId();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void wideScreenTakes1920Layout() {
        // 360 by 640 dp is a height-to-width ratio of about 1.78 and gets the 1920 layout.
        assertEquals(R.layout.activity_splash_1920, splashLayout());
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void tallScreenTakes2400Layout() {
        // 411 by 914 dp is a ratio of about 2.22 and gets the default activity_splash layout.
        assertEquals(R.layout.activity_splash, splashLayout());
    }
}
