/*
 * Sends the 07:00 alarm broadcast straight to FirstDayOfMonthAndFullMoonReceiver, with the shadow
 * clock on 16 Feb 2026 and the lead time set to one day. It sends once with the notification
 * setting off and once with it on. Idling the main looper after each send delivers the broadcast
 * before notification 109 is looked up. With the setting off nothing is posted; with it on, the
 * notification shows that day's date and the expected reminder text.
 */
package net.pelvaro.lich365.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Arrays;

import net.pelvaro.lich365.Posted;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The 07:00 reminder of lunar day 1 / 15, the chosen number of days ahead; nothing while the setting is off. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"net.pelvaro.lich365.receiver", "net.pelvaro.lich365.base.utils"}) // their clock = the shadow clock
public class FirstDayOfMonthAndFullMoonReceiverTest {

    @Test
    public void remindsTheDayBeforeLunarNewMonthOnlyWhileOn() {
        Application app = RuntimeEnvironment.getApplication();
        SystemClock.setCurrentTimeMillis(EventTodayReceiverTest.at(2026, 2, 16, 7)); // lunar 1/1 is 17 Feb 2026
        // A one-day lead makes 16 Feb the reminder day for lunar 1/1 on 17 Feb.
        SharedPreferencesUtils.setRemindFirstDayOfMonthAndFullMonth(app, 1); // one day ahead
        Intent alarm = new Intent(app, FirstDayOfMonthAndFullMoonReceiver.class)
                .setAction(FirstDayOfMonthAndFullMoonReceiver.FIRST_DAY_OF_MONTH_AND_FULL_MOON_RECEIVER);

        // The off case runs first. Both cases use id 109, so running the on case first would leave
        // a posted notification that the off check would then find.
        SharedPreferencesUtils.setShowM1NgayRamNotification(app, false);
        app.sendBroadcast(alarm);
        // The broadcast is delivered only when the main looper runs, so the assertion must come
        // after idle().
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(Posted.notifications()).getNotification(109));

        SharedPreferencesUtils.setShowM1NgayRamNotification(app, true);
        app.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        // The first text is the current date and the second is the reminder for the next day.
        assertEquals(Arrays.asList("Thứ Hai, 16 Tháng 2, 2026", "Ngày mai là ngày Mùng Một"),
                Posted.texts(shadowOf(Posted.notifications()).getNotification(109).contentView));
    }
}
