/*
 * Runs the app start through AppDriver, then reads the alarms Robolectric's ShadowAlarmManager
 * recorded, keyed by each PendingIntent's action. Each alarm must repeat daily and fall at the
 * next 06:00, 07:00 or 08:00. The test then moves the shadow clock to a fixed morning, fires the
 * event alarm and waits for the notification the receiver posts from the content server's event
 * list. instrumentedPackages makes the receiver and utils packages read the shadow clock, which is
 * why the clock is set both before the start and before firing. at is also used by the other
 * receiver tests.
 */
package net.pelvaro.lich365.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.Posted;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The start schedules the 06:00/07:00/08:00 alarms; at 06:00 the day's event from the content server is posted. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"net.pelvaro.lich365.receiver", "net.pelvaro.lich365.base.utils"}) // their clock = the shadow clock
public class EventTodayReceiverTest {

    // Builds a local-time instant from a 1-based month, since Calendar months start at 0. clear()
    // zeroes the minutes, seconds and milliseconds, so at(2026, 2, 16, 7) is exactly 07:00:00.000
    // on 16 Feb 2026 in the default time zone.
    static long at(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    /** The next hh:00 after now. */
    static long next(long now, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // "<=" rolls over to tomorrow even when now is exactly hh:00. At 06:30, hour 6 gives 06:00
        // tomorrow and hour 7 gives 07:00 today.
        if (calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    @Test
    public void startSchedulesMorningAlarmsAndSixOClockPostsTodaysEvent() {
        long now = new Date().getTime();
        // The shadow clock is set to the real time so the app's two time sources agree during the
        // start.
        SystemClock.setCurrentTimeMillis(now); // the app also reads Calendar.getInstance(), the real clock
        AppDriver.startApp();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        Map<String, ScheduledAlarm> byAction = new HashMap<>();
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Keyed by action, so a second alarm with the same action would replace the first in
            // the map.
            byAction.put(shadowOf(alarm.operation).getSavedIntent().getAction(), alarm);
            // Every recorded alarm must repeat daily, not just the three looked up below.
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        }
        // Dividing by 1000 compares whole seconds, so differing milliseconds within the same
        // second do not fail.
        assertEquals(next(now, 6) / 1000, byAction.get(EventTodayReceiver.EVENT_TODAY_RECEIVER).triggerAtTime / 1000);
        assertEquals(next(now, 7) / 1000, byAction.get(FirstDayOfMonthAndFullMoonReceiver.FIRST_DAY_OF_MONTH_AND_FULL_MOON_RECEIVER).triggerAtTime / 1000);
        assertEquals(next(now, 8) / 1000, byAction.get(QuoteReceiver.QUOTE_EVERYDAY_RECEIVER).triggerAtTime / 1000);

        // The clock is moved before firing so the receiver reads 2 Sep 2030 as today.
        SystemClock.setCurrentTimeMillis(at(2030, 9, 2, 6)); // 2 Sep: Quốc khánh in the server's event list
        alarms.fireAlarm(byAction.get(EventTodayReceiver.EVENT_TODAY_RECEIVER));
        // Waits up to 10 s because the event list comes from the content server.
        Notification event = Posted.waitFor(109, 10_000); // first event of the day: 0 * 10 + 109
        // The content view shows the date line first and then the event line.
        assertEquals(Arrays.asList("Thứ Hai, 2 Tháng 9, 2030", "Hôm nay là ngày Quốc khánh"), Posted.texts(event.contentView));
    }
}
