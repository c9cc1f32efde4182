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

/** O1: the onboarding's day page (nothing in the app starts it, so it is started directly); Skip leads to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    @Test
    public void skipFromDayPageOpensMain() {
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        AppDriver.idle(1000);
        assertTrue(SharedPreferencesUtils.getOnBoardingDone(onBoarding));
        View day = onBoarding.findViewById(R.id.layout_day_calender);
        assertEquals(View.VISIBLE, day.getVisibility());
        Calendar today = Calendar.getInstance();
        assertEquals("Tháng " + (today.get(Calendar.MONTH) + 1) + " - " + today.get(Calendar.YEAR),
                ((TextView) day.findViewById(R.id.btn_date)).getText().toString());
        day.findViewById(R.id.btnSkip).performClick();
        Intent main = AppDriver.nextIntent(onBoarding, 5000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(onBoarding.isFinishing());
        Robolectric.buildActivity(MainActivity.class, main).setup();
    }
}
