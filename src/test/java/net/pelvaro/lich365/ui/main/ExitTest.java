package net.pelvaro.lich365.ui.main;

import static net.pelvaro.lich365.ui.main.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back on the daily tab -> exit ad (none fills) -> thank-you countdown -> the app closes; back on another tab returns to the daily tab. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void backFromDailyTabCountsDownAndCloses() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        AppDriver.touch(main.findViewById(R.id.lnl_bottom_navigation__lich_thang));
        AppDriver.idle(500);
        main.onBackPressed(); // from the monthly tab: back to the daily tab, app stays
        AppDriver.idle(500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_daily_calendar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_monthly_calendar_view).getVisibility());
        assertFalse(main.isFinishing());

        main.onBackPressed(); // from the daily tab: exit
        View thanks = main.findViewById(R.id.layoutThankYou);
        for (int i = 0; i < 100 && thanks.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(View.VISIBLE, thanks.getVisibility());
        assertEquals("3s", text(main, R.id.tv_countdown_exit));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("2s", text(main, R.id.tv_countdown_exit));
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("0s", text(main, R.id.tv_countdown_exit));
        assertTrue(main.isFinishing());
    }
}
