/*
 * Starts the onboarding screen directly and checks that creating it marks onboarding as done and
 * shows the day page headed with the current month and year. Next switches to the month page, and
 * Skip leaves for the main screen and finishes the onboarding. Building MainActivity from the
 * produced intent checks that the main screen can start from it.
 */
package net.pelvaro.lich365.ui.on_boarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The onboarding (nothing in the app starts it, so it is started directly): Next from the day page to the month page, whose Skip leads to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    @Test
    public void nextToMonthPageThenSkipOpensMain() {
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        AppDriver.idle(1000);
        // The done flag is already set after creation and an idle, before any button is pressed.
        assertTrue(SharedPreferencesUtils.getOnBoardingDone(onBoarding));
        View day = onBoarding.findViewById(R.id.layout_day_calender);
        assertEquals(View.VISIBLE, day.getVisibility());
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1: March is 2 and shows as "Tháng 3".
        assertEquals("Tháng " + (today.get(Calendar.MONTH) + 1) + " - " + today.get(Calendar.YEAR),
                ((TextView) day.findViewById(R.id.btn_date)).getText().toString());
        AppDriver.touch(day.findViewById(R.id.btn_next)); // "Tiếp tục": the month page
        AppDriver.idle(1000);
        View month = onBoarding.findViewById(R.id.layout_month_calender);
        assertEquals(View.VISIBLE, month.getVisibility());
        assertEquals(View.GONE, day.getVisibility());
        AppDriver.touch(month.findViewById(R.id.btnSkip)); // "Bỏ qua"
        Intent main = AppDriver.nextIntent(onBoarding, 5000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(onBoarding.isFinishing());
        // Building the main screen from the produced intent fails the test if it cannot start from
        // that intent.
        Robolectric.buildActivity(MainActivity.class, main).setup();
    }
}
