/*
 * Posts lunar-calendar reminders for the first and fifteenth days of the lunar month. It acts when
 * a broadcast with this receiver's action arrives and the stored show-notification preference is
 * on. A stored reminder offset picks which solar day to test: today, tomorrow or the day after
 * tomorrow. That date goes through ConvertLunarCalendar.Solar2Lunar, and a lunar day of 1 or 15
 * sends a matching Vietnamese message to a NotificationUtilsKt push method. The push variant
 * depends on the Android version, with its own variant for Android 12 (API 31, S) and later. A
 * private builder in the class lays out a custom notification with the message and the solar and
 * lunar dates.
 */
package net.pelvaro.lich365.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.CustomTypefaceSpan;
import net.pelvaro.lich365.base.utils.NotificationUtilsKt;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.ui.splash.SplashActivity;

public class FirstDayOfMonthAndFullMoonReceiver extends BroadcastReceiver {
    private static final String TAG = QuoteReceiver.class.getName();

    /**
     * Action string that onReceive compares against; broadcasts with any other action are ignored.
     */
    public static final String FIRST_DAY_OF_MONTH_AND_FULL_MOON_RECEIVER = "net.pelvaro.lich365.FIRST_DAY_OF_MONTH_AND_FULL_MOON_RECEIVER";
    /**
     * Serves as the notification id and, as the string "105", as the channel id, so each post
     * replaces the previous notification from this id instead of stacking.
     */
    private static final int NOTIFICATION_M1_RAM_ID = 105;


    /**
     * The reminder offset works by the dates tested: 0 checks today, 1 tomorrow and 2 the day
     * after tomorrow. Any other stored value matches no branch and nothing is posted. Only lunar
     * days 1 and 15 post a notification; on any other day the method returns without effect.
     */
    private void checkDataFirstDayOfMonthAndFullMoon(Context context) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        int day = now.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so one is added to get the 1–12 month passed to
        // Solar2Lunar.
        int month = now.get(Calendar.MONTH) + 1;
        int year = now.get(Calendar.YEAR);
        int remindFirstDayOfMonth = SharedPreferencesUtils.getRemindFirstDayOfMonthAndFullMonth(context);

        // Index 0 of the result is the lunar day of the month; the other entries are not read
        // here.
        int[] lunarCalendar = ConvertLunarCalendar.Solar2Lunar(day, month, year);
        if (remindFirstDayOfMonth == 0) {
            if (lunarCalendar[0] == 1) {
                // Android 12 (S) and later use the Api31 variant of the push helper, older
                // versions the plain one; both flags are passed as false in every branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    NotificationUtilsKt.pushM1RamNotificationApi31(context, false, false, "Hôm nay là ngày Mùng Một");
                } else {
                    NotificationUtilsKt.pushM1RamNotification(context, false, false, "Hôm nay là ngày Mùng Một");
                }
            } else if (lunarCalendar[0] == 15) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    NotificationUtilsKt.pushM1RamNotificationApi31(context, false, false, "Hôm nay là ngày Rằm");
                } else {
                    NotificationUtilsKt.pushM1RamNotification(context, false, false, "Hôm nay là ngày Rằm");
                }
            }
        } else if (remindFirstDayOfMonth == 1) {
            // Calendar.add rolls over month and year boundaries, so day, month and year are read
            // again from the calendar rather than computed as day + 1; day 31 of month 1 plus one
            // day becomes day 1 of month 2.
            now.add(Calendar.DAY_OF_MONTH, 1);
            day = now.get(Calendar.DAY_OF_MONTH);
            month = now.get(Calendar.MONTH) + 1;
            year = now.get(Calendar.YEAR);
            int[] lunarCalendarTomorrow = ConvertLunarCalendar.Solar2Lunar(day, month, year);
            if (lunarCalendarTomorrow[0] == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    NotificationUtilsKt.pushM1RamNotificationApi31(context, false, false, "Ngày mai là ngày Mùng Một");
                } else {
                    NotificationUtilsKt.pushM1RamNotification(context, false, false, "Ngày mai là ngày Mùng Một");
                }
            } else if (lunarCalendarTomorrow[0] == 15) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    NotificationUtilsKt.pushM1RamNotificationApi31(context, false, false, "Ngày mai  là ngày Rằm");
                } else {
                    NotificationUtilsKt.pushM1RamNotification(context, false, false, "Ngày mai là ngày Rằm");
                }
            }
        } else if (remindFirstDayOfMonth == 2) {
            // Same steps as the tomorrow branch but two days ahead; day 30 of a 31-day month
            // becomes day 1 of the next month.
            now.add(Calendar.DAY_OF_MONTH, 2);
            day = now.get(Calendar.DAY_OF_MONTH);
            month = now.get(Calendar.MONTH) + 1;
            year = now.get(Calendar.YEAR);
            int[] lunarCalendarTwo = ConvertLunarCalendar.Solar2Lunar(day, month, year);
            if (lunarCalendarTwo[0] == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    NotificationUtilsKt.pushM1RamNotificationApi31(context, false, false, "Ngày kia là ngày Mùng Một");
                } else {
                    NotificationUtilsKt.pushM1RamNotification(context, false, false, "Ngày kia là ngày Mùng Một");
                }
            } else if (lunarCalendarTwo[0] == 15) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    NotificationUtilsKt.pushM1RamNotificationApi31(context, false, false, "Ngày kia  là ngày Rằm");
                } else {
                    NotificationUtilsKt.pushM1RamNotification(context, false, false, "Ngày kia  là ngày Rằm");
                }
            }
        }
    }

    /**
     * Builds a custom-layout notification showing strDetail in bold, then today's solar date and
     * its lunar equivalent. isRam takes precedence over isM1 when both are true, and if neither is
     * set no action extra is added to the intent.
     */
    private void pushNotification(Context context, boolean isM1, boolean isRam, String strDetail) {
        NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        if (notificationManager != null) {
            // Notification channels exist only from Android 8 (O); creating one with an existing
            // id does not add a second channel, so this can run on every post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel chan = new NotificationChannel(String.valueOf(NOTIFICATION_M1_RAM_ID), context.getString(R.string.app_name), importance);
                notificationManager.createNotificationChannel(chan);
            }
            Intent notificationIntent = new Intent(context, SplashActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (isRam) {
                notificationIntent.putExtra("intent_action_notification", "notification_ram");
            } else if (isM1) {
                notificationIntent.putExtra("intent_action_notification", "notification_m1");
            }
            PendingIntent pendingIntent;
            // Keeps the low 28 bits of the clock, a non-negative int below 268,435,456 that
            // changes every millisecond, so each post gets its own PendingIntent instead of
            // matching an earlier one with the same request code.
            int rc = (int) (System.currentTimeMillis() & 0xfffffff);
            // Android 12 and later require a PendingIntent to declare its mutability, hence
            // FLAG_MUTABLE there; older versions use FLAG_ONE_SHOT, so the intent can be sent only
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, rc, notificationIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, rc, notificationIntent,  PendingIntent.FLAG_ONE_SHOT);
            }

            RemoteViews collapsedView = new RemoteViews(context.getPackageName(), R.layout.layout_notification_m1_ram);
            Typeface typefaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf");
            SpannableStringBuilder detailText = new SpannableStringBuilder(strDetail);
            detailText.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, detailText.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            collapsedView.setTextViewText(R.id.txv_layout_notification_m1_ram__name, detailText);
            // The date lines are taken from the current clock, whatever offset produced strDetail.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            int monthOfYear = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);
            int[] lunarCalendar = ConvertLunarCalendar.Solar2Lunar(dayOfMonth, monthOfYear, year);
            Typeface typefaceMedium = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");
            // For day 5 of month 3 this gives text like "<weekday>, 5 Tháng 3, <year>", with the
            // weekday name from ConvertLunarCalendar.getDayOfWeek.
            String strDate = (ConvertLunarCalendar.getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)) + ", " + dayOfMonth + " Tháng " + monthOfYear + ", " + year);
            SpannableStringBuilder spannableDate = new SpannableStringBuilder(strDate);
            spannableDate.setSpan(new CustomTypefaceSpan("", typefaceMedium), 0, spannableDate.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Lunar result indexes 0, 1 and 2 are joined with slashes in that order, e.g. "(Âm
            // lịch: 15/8/<year>)" for lunar day 15 of month 8.
            String strDateLunar = "(Âm lịch: " + lunarCalendar[0] + "/" + lunarCalendar[1] + "/" + lunarCalendar[2] + ")";
            SpannableStringBuilder spannableDateLunar = new SpannableStringBuilder(strDateLunar);
            spannableDateLunar.setSpan(new CustomTypefaceSpan("", typefaceMedium), 0, spannableDateLunar.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            collapsedView.setTextViewText(R.id.txv_layout_notification_m1_ram__day_solar, spannableDate);
            collapsedView.setTextViewText(R.id.txv_layout_notification_m1_ram__day_lunar, spannableDateLunar);

            // The builder's channel id must equal the channel created above ("105"), or Android 8
            // and later will not show the notification; auto-cancel removes it once tapped.
            NotificationCompat.Builder notificationBuilder = (new NotificationCompat.Builder(context, String.valueOf(NOTIFICATION_M1_RAM_ID))).setContentTitle(context.getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(collapsedView)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setAutoCancel(true);
            Notification notification = notificationBuilder.build();
            notificationManager.notify(NOTIFICATION_M1_RAM_ID, notification);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The check runs only when the intent and its action are both present and the stored
        // preference is enabled; the preference is read before the action is compared.
        if (intent != null && intent.getAction() != null && SharedPreferencesUtils.getShowM1NgayRamNotification(context)) {
            if (intent.getAction().equals(FIRST_DAY_OF_MONTH_AND_FULL_MOON_RECEIVER)) {
                checkDataFirstDayOfMonthAndFullMoon(context);
            }
        }
    }
}
