/*
 * Builds the numeric year adapter and the string gender adapter directly, under a plain
 * Application rather than the manifest's. It reads each item as the wheel would render it and
 * checks the item count, the ends of the range, the result past the end, and a selection made
 * through a WheelView.
 */
package net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.AbstractWheelTextAdapter;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The gender and birth-year wheels as HoroscopeForLifeFragment builds them (1930..2015, Nam/Nữ). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelAdaptersTest {
    /**
     * The fields are built anew for each test instance, on the Robolectric application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final WheelView wheel = new WheelView(context);
    private final FrameLayout parent = new FrameLayout(context);

    private String text(AbstractWheelTextAdapter adapter, int index) {
        // With a null convertView the adapter builds a fresh view; parent is passed so the item
        // gets its layout parameters. The cast assumes each item is a TextView.
        return ((TextView) adapter.getItem(index, null, parent)).getText().toString();
    }

    @Test
    public void yearAndGenderItems() {
        NumericWheelAdapter years = new NumericWheelAdapter(context, 1930, 2015);
        // The range 1930..2015 is inclusive: 2015 - 1930 + 1 = 86 items, indexed 0 to 85.
        assertEquals(86, years.getItemsCount());
        assertEquals("1930", text(years, 0));
        assertEquals("2015", text(years, 85));
        // An index one past the end yields null rather than a view.
        assertNull(years.getItem(86, null, parent));
        wheel.setViewAdapter(years);
        // Selecting index 63 gives 1930 + 63 = 1993.
        wheel.setCurrentItem(63);
        assertEquals("1993", text(years, wheel.getCurrentItem()));

        ArrayWheelAdapter<String> genders = new ArrayWheelAdapter<>(context, new String[] {"Nam", "Nữ"});
        assertEquals(2, genders.getItemsCount());
        assertEquals("Nữ", text(genders, 1));
    }
}
