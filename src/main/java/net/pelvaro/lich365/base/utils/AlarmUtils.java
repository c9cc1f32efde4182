/*
 * Schedules three daily broadcasts at fixed morning hours, each aimed at its own receiver with its
 * own action and request code. setAlarm is the single entry point and calls three private
 * schedulers that all follow one pattern. Each builds the broadcast PendingIntent, picks the first
 * trigger on the hour either today or tomorrow, and registers an inexact repeating RTC_WAKEUP
 * alarm with a one-day interval. Registering an alarm again with the same PendingIntent replaces
 * the earlier one, so calling setAlarm repeatedly does not stack alarms.
 */
package net.pelvaro.lich365.base.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

import net.pelvaro.lich365.receiver.EventTodayReceiver;
import net.pelvaro.lich365.receiver.FirstDayOfMonthAndFullMoonReceiver;
import net.pelvaro.lich365.receiver.QuoteReceiver;

public class AlarmUtils {
    private static final String TAG = AlarmUtils.class.getName();
    private static final int ALARM_EVENT_TODAY_HOUR = 6;
    /**
     * Shared by all three alarms, so every trigger lands exactly on the hour.
     */
    private static final int ALARM_MINUTE = 00;
    private static final int ALARM_M1_RAM_HOUR = 7;
    private static final int ALARM_QUOTE_EVERYDAY_HOUR = 8;
    /**
     * One code per alarm; with the same code and an equal intent, getBroadcast would hand back the
     * same PendingIntent.
     */
    private static final int ALARM_EVENT_TODAY_REQUEST_CODE = 16;
    private static final int ALARM_QUOTE_EVERYDAY_REQUEST_CODE = 18;
    private static final int ALARM_M1_RAM_REQUEST_CODE = 19;

    /**
     * The three schedulers are independent of each other, so their call order does not matter.
     */
    public static void setAlarm(Context context) {
        AlarmSetHoliday(context);
        AlarmSetQuoteEveryDay(context);
        AlarmSetM1RamNotification(context);
    }

    /**
     * Daily 06:00 alarm for EventTodayReceiver, request code 16.
     */
    private static void AlarmSetHoliday(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, EventTodayReceiver.class);
        intent.setAction("net.pelvaro.lich365.EVENT_TODAY_RECEIVER");
        PendingIntent pendingIntent;
        // From Android 12 (S) a PendingIntent must declare its mutability, which is why
        // FLAG_MUTABLE is used on that branch.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, ALARM_EVENT_TODAY_REQUEST_CODE, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, ALARM_EVENT_TODAY_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Moves the first trigger to tomorrow once now is past 06:00. At 06:30 it becomes tomorrow
        // 06:00, and at 05:59 it stays today 06:00. At 06:00 with minute 0 it also stays today,
        // because the minute test is strictly greater.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > ALARM_EVENT_TODAY_HOUR
                || (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == ALARM_EVENT_TODAY_HOUR && Calendar.getInstance().get(Calendar.MINUTE) > ALARM_MINUTE))
            //HOUR này, phải lùi ngày ra
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Only the time of day is overwritten here, with seconds zeroed; the date chosen above is
        // kept.
        calendar.set(Calendar.HOUR_OF_DAY, ALARM_EVENT_TODAY_HOUR);
        calendar.set(Calendar.MINUTE, ALARM_MINUTE);
        calendar.set(Calendar.SECOND, 0);
        //Không được đặt khi là ngày quá khứ, phải đặt là ngày tương lai
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Same scheme at 07:00 for FirstDayOfMonthAndFullMoonReceiver, request code 19.
     */
    private static void AlarmSetM1RamNotification(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, FirstDayOfMonthAndFullMoonReceiver.class);
        intent.setAction("net.pelvaro.lich365.FIRST_DAY_OF_MONTH_AND_FULL_MOON_RECEIVER");
        PendingIntent pendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, ALARM_M1_RAM_REQUEST_CODE, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, ALARM_M1_RAM_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // For example, at 07:15 the first run moves to tomorrow 07:00.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > ALARM_M1_RAM_HOUR
                || (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == ALARM_M1_RAM_HOUR && Calendar.getInstance().get(Calendar.MINUTE) > ALARM_MINUTE))
            //HOUR này, phải lùi ngày ra
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, ALARM_M1_RAM_HOUR);
        calendar.set(Calendar.MINUTE, ALARM_MINUTE);
        calendar.set(Calendar.SECOND, 0);
        //Không được đặt khi là ngày quá khứ, phải đặt là ngày tương lai
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Same scheme at 08:00 for QuoteReceiver, request code 18.
     */
    private static void AlarmSetQuoteEveryDay(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, QuoteReceiver.class);
        intent.setAction("net.pelvaro.lich365.QUOTE_EVERYDAY_RECEIVER");
        PendingIntent pendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, ALARM_QUOTE_EVERYDAY_REQUEST_CODE, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, ALARM_QUOTE_EVERYDAY_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // At 08:01 the first run is tomorrow 08:00; at 07:59 it is today 08:00.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > ALARM_QUOTE_EVERYDAY_HOUR
                || (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == ALARM_QUOTE_EVERYDAY_HOUR && Calendar.getInstance().get(Calendar.MINUTE) > ALARM_MINUTE))
            //HOUR này, phải lùi ngày ra
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, ALARM_QUOTE_EVERYDAY_HOUR);
        calendar.set(Calendar.MINUTE, ALARM_MINUTE);
        calendar.set(Calendar.SECOND, 0);
        //Không được đặt khi là ngày quá khứ, phải đặt là ngày tương lai
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
