/*
 * Checks under Robolectric that the test application is MyApplication and that, after its
 * start-up, the serif typeface resolves to the medium Roboto font asset.
 */
package net.pelvaro.lich365;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start (MyApplication.onCreate, run before each test) sets the default serif font. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startMakesTheDefaultFontAssetTheSerifTypeface() {
        // The class is checked first so that the font result can be put down to MyApplication's
        // start and not to a default Application.
        assertEquals(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals("fonts/roboto_medium.ttf", shadowOf(Typeface.SERIF).getFontDescription().getFamilyName());
    }
}
