/*
 * Schedules daily repeating broadcasts that wake the device at fixed local hours, each aimed at
 * its own receiver with its own intent action. Every private method follows the same steps: build
 * an explicit Intent, wrap it in a broadcast PendingIntent under that alarm's request code, find
 * the next occurrence of its hour, and register an inexact repeat every INTERVAL_DAY. setAlarm is
 * the public entry point and registers the holiday, quote and first-day/full-moon alarms.
 */
package net.pelvaro.lich365.Utils;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

import net.pelvaro.lich365.Receiver.EventTodayReceiver;
import net.pelvaro.lich365.Receiver.FirstDayOfMonthAndFullMoonReceiver;
import net.pelvaro.lich365.Receiver.LichAmReceiver;
import net.pelvaro.lich365.Receiver.QuoteReceiver;
import net.pelvaro.lich365.Receiver.XinXamReceiver;

public class AlarmUtils {
    private static final String TAG = AlarmUtils.class.getName();

    /**
     * Request code for the event-today PendingIntent. Together with the Intent it identifies the
     * PendingIntent, so a later call with the same code and intent yields the same one, and
     * AlarmManager then replaces its earlier alarm instead of adding a second.
     */
    private static final int ALARM_EVENT_TODAY_REQUEST_CODE = 16;

    private static final int ALARM_XINXAM_REQUEST_CODE = 17;

    private static final int ALARM_QUOTE_EVERYDAY_REQUEST_CODE = 18;

    private static final int ALARM_LICH_AM_REQUEST_CODE = 19;

    private static final int ALARM_M1_RAM_REQUEST_CODE = 19;


    private static final int ALARM_EVENT_TODAY_HOUR = 6; // 6 giờ sáng

    private static final int ALARM_XINXAM_HOUR = 6; // 6 giờ sáng

    private static final int ALARM_QUOTE_EVERYDAY_HOUR = 8; // 8 giờ sáng

    private static final int ALARM_LICH_AM_HOUR = 0; // 0 giờ sáng

    private static final int ALARM_M1_RAM_HOUR = 7; // 7 giờ sáng


    /**
     * Minute shared by every alarm, so each fires on the hour; the day-roll checks below also
     * compare against it.
     */
    private static final int ALARM_MINUTE = 0;


    /**
     * Phát sinh đồng hồ
     *
     * @param context
     */
    @SuppressLint({"ShortAlarm"})
    private static void AlarmSetHoliday(Context context) {
        AlarmManager m = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, EventTodayReceiver.class);
        i.setAction("net.pelvaro.lich365.EVENT_TODAY_RECEIVER");

        PendingIntent pi = null;
        // From Android 12 (S) a PendingIntent must state its mutability, so FLAG_MUTABLE is passed
        // there; older versions get FLAG_UPDATE_CURRENT, which keeps the existing PendingIntent
        // and replaces its extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getBroadcast(context, ALARM_EVENT_TODAY_REQUEST_CODE, i, PendingIntent.FLAG_MUTABLE);
        } else {
            pi = PendingIntent.getBroadcast(context, ALARM_EVENT_TODAY_REQUEST_CODE, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        // Moves the first trigger to tomorrow once today's target has passed, using fresh Calendar
        // instances for the current time. At 05:59 it stays today at 06:00, and at exactly 06:00
        // it also stays today because the minute test is strict. At 06:30 (hour 6, minute 30 > 0)
        // or at 14:00 it becomes 06:00 tomorrow.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > ALARM_EVENT_TODAY_HOUR || ((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == ALARM_EVENT_TODAY_HOUR) && (Calendar.getInstance().get(Calendar.MINUTE) > ALARM_MINUTE)))
            c.add(Calendar.DATE, 1);

        // Set after the day roll so the added day is kept; milliseconds are not reset, so the
        // trigger carries the current millisecond.
        c.set(Calendar.HOUR_OF_DAY, ALARM_EVENT_TODAY_HOUR);
        c.set(Calendar.MINUTE, ALARM_MINUTE);
        c.set(Calendar.SECOND, 0);

        // RTC_WAKEUP uses wall-clock time and wakes the device. As an inexact repeat, the system
        // may shift each delivery to batch it with other alarms, and the repeat runs every
        // INTERVAL_DAY from this first trigger.
        m.setInexactRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
    }


    /**
     * Phát sinh đồng hồ
     *
     * @param context
     */
    @SuppressLint({"ShortAlarm"})
    private static void AlarmSetLunaCalendarNotification(Context context) {
        AlarmManager m = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, LichAmReceiver.class);
        i.setAction("net.pelvaro.lich365.EVERYDAY_RECEIVER");

        PendingIntent pi = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getBroadcast(context, ALARM_LICH_AM_REQUEST_CODE, i, PendingIntent.FLAG_MUTABLE);
        } else {
            pi = PendingIntent.getBroadcast(context, ALARM_LICH_AM_REQUEST_CODE, i, PendingIntent.FLAG_ONE_SHOT);
        }

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        // With the hour at 0, only a call at exactly 00:00 keeps today; at 00:01 or any later time
        // the first trigger becomes midnight of the next day.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > ALARM_LICH_AM_HOUR || ((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == ALARM_LICH_AM_HOUR) && (Calendar.getInstance().get(Calendar.MINUTE) > ALARM_MINUTE)))
            c.add(Calendar.DATE, 1);

        c.set(Calendar.HOUR_OF_DAY, ALARM_LICH_AM_HOUR);
        c.set(Calendar.MINUTE, ALARM_MINUTE);
        c.set(Calendar.SECOND, 0);

        m.setInexactRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
    }

    /**
     * Phát sinh đồng hồ
     *
     * @param context
     */
    @SuppressLint({"ShortAlarm"})
    private static void AlarmSetM1RamNotification(Context context) {
        AlarmManager m = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, FirstDayOfMonthAndFullMoonReceiver.class);
        i.setAction("net.pelvaro.lich365.FIRST_DAY_OF_MONTH_AND_FULL_MOON_RECEIVER");

        PendingIntent pi = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getBroadcast(context, ALARM_M1_RAM_REQUEST_CODE, i, PendingIntent.FLAG_MUTABLE);
        } else {
            pi = PendingIntent.getBroadcast(context, ALARM_M1_RAM_REQUEST_CODE, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        // At 07:00 exactly the alarm stays today; from 07:01 on, and at any hour after 7, it rolls
        // to 07:00 tomorrow.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > ALARM_M1_RAM_HOUR || ((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == ALARM_M1_RAM_HOUR) && (Calendar.getInstance().get(Calendar.MINUTE) > ALARM_MINUTE)))
            c.add(Calendar.DATE, 1);

        c.set(Calendar.HOUR_OF_DAY, ALARM_M1_RAM_HOUR);
        c.set(Calendar.MINUTE, ALARM_MINUTE);
        c.set(Calendar.SECOND, 0);

        m.setInexactRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
    }


    /**
     * Phát sinh đồng hồ
     *
     * @param context
     */
    @SuppressLint({"ShortAlarm"})
    private static void AlarmSetQuoteEveryDay(Context context) {
        AlarmManager m = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, QuoteReceiver.class);
        i.setAction("net.pelvaro.lich365.QUOTE_EVERYDAY_RECEIVER");

        PendingIntent pi = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getBroadcast(context, ALARM_QUOTE_EVERYDAY_REQUEST_CODE, i, PendingIntent.FLAG_MUTABLE);
        } else {
            pi = PendingIntent.getBroadcast(context, ALARM_QUOTE_EVERYDAY_REQUEST_CODE, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        // Hour 8 here: a call at 07:45 first fires at 08:00 today, while a call at 08:10 first
        // fires at 08:00 tomorrow.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > ALARM_QUOTE_EVERYDAY_HOUR || ((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == ALARM_QUOTE_EVERYDAY_HOUR) && (Calendar.getInstance().get(Calendar.MINUTE) > ALARM_MINUTE)))
            c.add(Calendar.DATE, 1);

        c.set(Calendar.HOUR_OF_DAY, ALARM_QUOTE_EVERYDAY_HOUR);
        c.set(Calendar.MINUTE, ALARM_MINUTE);
        c.set(Calendar.SECOND, 0);


        m.setInexactRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
    }


    /**
     * Phát sinh đồng hồ
     *
     * @param context
     */
    @SuppressLint({"ShortAlarm"})
    private static void AlarmSetXinXam(Context context) {
        AlarmManager m = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, XinXamReceiver.class);
        i.setAction("net.pelvaro.lich365.XINXAM_RECEIVER");

        PendingIntent pi = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getBroadcast(context, ALARM_XINXAM_REQUEST_CODE, i, PendingIntent.FLAG_MUTABLE);
        } else {
            pi = PendingIntent.getBroadcast(context, ALARM_XINXAM_REQUEST_CODE, i, PendingIntent.FLAG_ONE_SHOT);
        }

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        // Uses the same six o'clock threshold as the event-today alarm, so for any call time both
        // start on the same day.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > ALARM_XINXAM_HOUR || ((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == ALARM_XINXAM_HOUR) && (Calendar.getInstance().get(Calendar.MINUTE) > ALARM_MINUTE)))
            c.add(Calendar.DATE, 1);

        c.set(Calendar.HOUR_OF_DAY, ALARM_XINXAM_HOUR);
        c.set(Calendar.MINUTE, ALARM_MINUTE);
        c.set(Calendar.SECOND, 0);

        m.setInexactRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
    }

    /**
     * Each call reschedules the three alarms. Because each request code and intent resolve to the
     * same PendingIntent, repeated calls replace the existing alarms rather than stacking them.
     */
    public static void setAlarm(Context context) {
        AlarmSetHoliday(context);
        AlarmSetQuoteEveryDay(context);
        AlarmSetM1RamNotification(context);
    }
}
