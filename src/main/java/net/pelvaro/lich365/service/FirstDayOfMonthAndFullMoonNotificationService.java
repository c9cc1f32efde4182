/*
 * Posts a reminder about lunar day 1 and day 15. onStartCommand accepts one action and calls
 * checkDataFirstDayOfMonthAndFullMoon. That method converts today's date, and depending on a
 * stored setting the date one or two days ahead, with ConvertLunarCalendar.Solar2Lunar, then hands
 * a message to pushNotification. pushNotification builds a custom RemoteViews notification showing
 * that message plus today's solar and lunar dates, and posts it under a fixed ID. The static
 * instance field is set in onCreate and cleared in onDestroy, so getInstance returns the running
 * service or null.
 */
package net.pelvaro.lich365.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.util.Calendar;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.CustomTypefaceSpan;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.ui.main.MainActivity;

import unnamed.NumberFormatUtils;

public class FirstDayOfMonthAndFullMoonNotificationService extends Service {

    /**
     * Holds the live service between onCreate and onDestroy, and is null at any other time.
     */
    private static FirstDayOfMonthAndFullMoonNotificationService sFirstDayOfMonthAndFullMoonNotificationService;
    /**
     * Used both as the ID passed to notify and, as a string, as the channel ID. Each new reminder
     * therefore replaces the one before it, and the channel is shared with
     * showNotificationStarting.
     */
    private static final int NOTIFICATION_M1_RAM_ID = 105;
    private static final String TAG = "NotificationService";

    /**
     * Today's checks come first and run whatever the stored setting is; the look-ahead branch is
     * reached only when today is neither day 1 nor day 15. A setting of 1 or 2 looks that many
     * days ahead, and any other value posts nothing on other days. Example: with setting 2 and
     * today's element 0 equal to 13, cal moves forward two days; if that date converts to 15, the
     * two-days reminder is posted with both flags false.
     */
    private void checkDataFirstDayOfMonthAndFullMoon() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        int daysBeforeFirstDayOfMonthAndFullMoon = SharedPreferencesUtils.getRemindFirstDayOfMonthAndFullMonth(this);
        // Calendar.MONTH is zero-based, hence the +1. Element 0 of the result is the value tested
        // against 1 and 15.
        int[] ngayAmLich = ConvertLunarCalendar.Solar2Lunar(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
        if (ngayAmLich[0] == 1) {
            // Only the same-day messages set a flag, and that flag decides the extra attached to
            // the tap intent.
            pushNotification(this, true, false, "Hôm nay là ngày Mùng Một, Âm lịch");
        } else if (ngayAmLich[0] == 15) {
            pushNotification(this, false, true, "Hôm nay là ngày Rằm");
        } else {
            if (daysBeforeFirstDayOfMonthAndFullMoon == 1) {
                // cal is changed in place; the two look-ahead branches exclude each other, so it
                // moves at most once.
                cal.add(Calendar.DATE, 1);
                // check ngay mai
                int[] ngayAmLich2 = ConvertLunarCalendar.Solar2Lunar(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
                if (ngayAmLich2[0] == 1) {
                    pushNotification(this, false, false, "Ngày mai là ngày Mùng Một, Âm lịch");
                } else if (ngayAmLich2[0] == 15) {
                    pushNotification(this, false, false, "Ngày mai là ngày Rằm");
                }
            } else if (daysBeforeFirstDayOfMonthAndFullMoon == 2) {
                cal.add(Calendar.DATE, 2);
                // check hai ngay sau
                int[] ngayAmLich3 = ConvertLunarCalendar.Solar2Lunar(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
                if (ngayAmLich3[0] == 1) {
                    pushNotification(this, false, false, "Hai ngày sau là ngày Mùng Một");
                } else if (ngayAmLich3[0] == 15) {
                    pushNotification(this, false, false, "Hai ngày sau là ngày Rằm");
                }
            }
        }
    }

    public static FirstDayOfMonthAndFullMoonNotificationService getInstance() {
        return sFirstDayOfMonthAndFullMoonNotificationService;
    }

    /**
     * Creates the channel, a tap intent to MainActivity and a RemoteViews layout whose three text
     * views get the title and today's dates, each wrapped in a font span, then posts the result.
     * Nothing is posted when the manager is null.
     */
    private void pushNotification(Context context, boolean isNgayMungMot, boolean isNgayRam, String title) {
        //Tạo notification manager
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Registering a channel ID that already exists does not add a second channel, so this
            // can run on every post.
            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(NOTIFICATION_M1_RAM_ID), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(notificationChannel);
            Intent intent;
            intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // isNgayRam is checked first, so if both flags were true the full-moon extra wins.
            // With both false, as for look-ahead reminders, no extra is added.
            if (isNgayRam) {
                intent.putExtra("intent_action_notification", "notification_ram");
            } else if (isNgayMungMot) {
                intent.putExtra("intent_action_notification", "notification_m1");
            }
            // Masking keeps the low 28 bits, giving a non-negative request code in 0..268,435,455
            // that repeats every 2^28 ms, about 74.6 hours. A distinct request code keeps each
            // post's PendingIntent separate instead of reusing an earlier one.
            int notificationId = (int) (System.currentTimeMillis() & 0xfffffff);
            PendingIntent pendingIntent;
            // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_MUTABLE is
            // given there. Older versions get FLAG_ONE_SHOT, which lets the intent fire only once.
            if (sdk >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
            }

            // custom notification
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.layout_notification_m1_ram);

            // set textView title
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf");
            SpannableStringBuilder titleSpannable = new SpannableStringBuilder(title);
            // The span covers the whole title. SPAN_EXCLUSIVE_INCLUSIVE means text appended at the
            // end would also take the bold typeface.
            titleSpannable.setSpan(new CustomTypefaceSpan("", typeface), 0, titleSpannable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            contentView.setTextViewText(R.id.txv_layout_notification_m1_ram__name, titleSpannable);

            // set TextView day lunar and solar
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            int dayOfMonth = calendar.get(Calendar.DATE);
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);
            int[] ngayAmLich = ConvertLunarCalendar.Solar2Lunar(dayOfMonth, month, year);

            Typeface typefaceLight = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");
            // getDayOfWeek receives Calendar.DAY_OF_WEEK, which counts 1 for Sunday through 7 for
            // Saturday.
            SpannableStringBuilder daySolarSpannable = new SpannableStringBuilder(ConvertLunarCalendar.getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)) + ", " + dayOfMonth + " Tháng " + month + ", " + year);
            daySolarSpannable.setSpan(new CustomTypefaceSpan("", typefaceLight), 0, daySolarSpannable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // The StringBuilder already holds the label, element 0, a slash, element 1 and a
            // slash. Element 2 and the closing parenthesis are passed to NumberFormatUtils.concat
            // separately.
            SpannableStringBuilder dayLunarSpannable = new SpannableStringBuilder(NumberFormatUtils.concat(new StringBuilder("(Âm lịch: ").append(ngayAmLich[0]).append("/").append(ngayAmLich[1]).append("/"), ngayAmLich[2], ")"));
            dayLunarSpannable.setSpan(new CustomTypefaceSpan("", typefaceLight), 0, dayLunarSpannable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


            contentView.setTextViewText(R.id.txv_layout_notification_m1_ram__day_solar, daySolarSpannable);
            contentView.setTextViewText(R.id.txv_layout_notification_m1_ram__day_lunar, dayLunarSpannable);

            //tạo notification tin
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, String.valueOf(NOTIFICATION_M1_RAM_ID));
            // From Android 8 the channel's importance governs, so PRIORITY_MAX only matters on
            // earlier versions. setAutoCancel removes the notification when it is tapped.
            mBuilder.setContentTitle(context.getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(contentView)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setAutoCancel(true)
                    .build();

            // Because this uses the fixed ID rather than notificationId, a later reminder replaces
            // an earlier one that is still showing.
            manager.notify(NOTIFICATION_M1_RAM_ID, mBuilder.build());
        }
    }

    /**
     * Registers the shared channel at low importance, with blue light and private lock-screen
     * visibility. It then makes the service a foreground service with a blank minimum-priority
     * notification under ID 1, a different ID from the reminder's.
     */
    @SuppressLint("NewApi")
    private void showNotificationStarting() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(NOTIFICATION_M1_RAM_ID), getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
        try {
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(notificationChannel);
            } else {
                stopSelf();
            }
        } catch (Exception e) {
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, String.valueOf(NOTIFICATION_M1_RAM_ID))
                .setContentTitle("")
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentText("");

        startForeground(1, builder.build());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Recorded so that getInstance returns this service until onDestroy clears it.
        sFirstDayOfMonthAndFullMoonNotificationService = this;
    }

    @Override
    public void onDestroy() {
        sFirstDayOfMonthAndFullMoonNotificationService = null;
        super.onDestroy();
    }

    /**
     * Only an intent carrying exactly the reminder action runs the check; a null intent, a missing
     * action or any other action does nothing. START_NOT_STICKY tells the system not to recreate
     * the service after killing it, so a check runs only when the action is delivered again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("net.pelvaro.lich365.FIRST_DAY_OF_MONTH_AND_FULL_MOON_RECEIVER")) {
                this.checkDataFirstDayOfMonthAndFullMoon();
            }
        }
        return START_NOT_STICKY;
    }
}
