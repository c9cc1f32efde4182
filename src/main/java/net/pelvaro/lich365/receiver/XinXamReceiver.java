/*
 * Posts a high-importance "Xin Xăm" reminder on the first and fifteenth days of the lunar month
 * when a broadcast with this receiver's action arrives. onReceive hands the lunar-date check to an
 * AsyncTask. Its background step converts today's solar date with ConvertLunarCalendar.Solar2Lunar
 * and returns FALSE, TRUE or null. Its main-thread step posts a notification only for a non-null
 * result. The text depends on whether the day is the full moon. Both tapping the notification and
 * pressing its action button open SplashActivity with the "notification_xin_xam" extra.
 */
package net.pelvaro.lich365.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.ui.splash.SplashActivity;

public class XinXamReceiver extends BroadcastReceiver {
    /**
     * Notification id and, as "103", channel id, so a new reminder replaces the previous one.
     */
    private static final int NOTIFICATION_XIN_XAM_ID = 103;
    public static final String XINXAM_RECEIVER = "net.pelvaro.lich365.XINXAM_RECEIVER";

    /**
     * TRUE selects the full-moon title and FALSE the first-of-month title; getNotifyContent
     * follows the same rule for the body text.
     */
    private String getNotifyTitle(boolean isFullMoon) {
        return isFullMoon ? "Hôm nay là ngày rằm" : "Hôm nay là Mùng 1 đầu tháng.";
    }

    private String getNotifyContent(boolean isFullMoon) {
        return isFullMoon ? "Trước khi cất bước ra đường.\nNên gieo một quẻ, biết đường thành công." :
                "Cùng nhau gieo quẻ mỗi ngày\nTiền - Tài – Phúc – Lộc – vận may tỏ tường.";
    }

    /**
     * Builds a big-text notification with vibration, light and sound set explicitly. On Android 8
     * and later the channel's IMPORTANCE_HIGH decides how it alerts, because channel settings take
     * over from the builder's priority there.
     */
    private void pushHolidayNotification(Context context, boolean isFullMoon) {
        NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel chan = new NotificationChannel(String.valueOf(NOTIFICATION_XIN_XAM_ID), context.getString(R.string.app_name), importance);
                notificationManager.createNotificationChannel(chan);
            }
            Intent notificationIntent = new Intent(context, SplashActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.putExtra("intent_action_notification", "notification_xin_xam");
            PendingIntent pendingIntent;
            int rc = (int) (System.currentTimeMillis() & 0xfffffff);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, rc, notificationIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, rc, notificationIntent,  PendingIntent.FLAG_ONE_SHOT);
            }
            NotificationCompat.Builder notificationBuilder;
            // setDefaults(0) clears the system defaults, so the vibration, light and sound given
            // below are the ones applied where builder settings are honoured. The pattern waits
            // 500 ms, vibrates 1000 ms, pauses 500 ms and vibrates 1000 ms. The green light blinks
            // 300 ms on, 100 ms off.
            notificationBuilder = (new NotificationCompat.Builder(context, String.valueOf(NOTIFICATION_XIN_XAM_ID)))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setColor(context.getResources().getColor(R.color.colorPrimary))
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSubText("Xin Xăm")
                    .setContentTitle(getNotifyTitle(isFullMoon))
                    .setContentText(getNotifyContent(isFullMoon))
                    .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(getNotifyTitle(isFullMoon)).bigText(getNotifyContent(isFullMoon)))
                    .setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(0)
                    .setVibrate(new long[]{500, 1000, 500, 1000})
                    .setLights(Color.GREEN, 300, 100)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .addAction(setReadNowAction(context));
            Notification notification = notificationBuilder.build();
            notificationManager.notify(NOTIFICATION_XIN_XAM_ID, notification);
        }
    }

    /**
     * Builds the "Xin quẻ ngay" action button. Its intent carries the same extra as the content
     * intent, so the button and a tap on the body lead to the same screen. Its request code is
     * computed separately from the clock.
     */
    private static NotificationCompat.Action setReadNowAction(Context context) {
        Intent notificationIntent = new Intent(context, SplashActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.putExtra("intent_action_notification", "notification_xin_xam");
        PendingIntent pendingIntent;
        int requestCode = (int) (System.currentTimeMillis() & 0xfffffff);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, requestCode, notificationIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, requestCode, notificationIntent,  PendingIntent.FLAG_ONE_SHOT);
        }
        NotificationCompat.Action.Builder action = new NotificationCompat.Action.Builder(R.mipmap.ic_launcher, "Xin quẻ ngay", pendingIntent);
        return action.build();
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Intents with no action or any other action are ignored.
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(XINXAM_RECEIVER)) {
                AsyncTask asyncTask = new AsyncTask() {
                    @Override
                    protected Object doInBackground(Object[] objects) {
                        Calendar now = Calendar.getInstance();
                        now.setTimeInMillis(System.currentTimeMillis());
                        int day = now.get(Calendar.DAY_OF_MONTH);
                        int month = now.get(Calendar.MONTH) + 1;
                        int year = now.get(Calendar.YEAR);

                        // Runs off the main thread; index 0 of the result is the lunar day of the
                        // month.
                        int[] lunarCalendar = ConvertLunarCalendar.Solar2Lunar(day, month, year);

                        // FALSE for the first day of the lunar month, TRUE for the full moon, null otherwise
                        return lunarCalendar[0] == 1 ? Boolean.FALSE : (lunarCalendar[0] == 15 ? Boolean.TRUE : null);
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        // A null result, meaning any lunar day other than 1 or 15, posts nothing.
                        Boolean isFullMoon = (Boolean) o;
                        if (isFullMoon != null) {
                            sendHolidayNotification(XinXamReceiver.this, context, isFullMoon);
                        }
                    }
                };
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    /**
     * Static bridge that lets the anonymous AsyncTask reach the private instance method through
     * XinXamReceiver.this.
     */
    public static void sendHolidayNotification(XinXamReceiver xinXamReceiver, Context context, boolean isFullMoon) {
        xinXamReceiver.pushHolidayNotification(context, isFullMoon);
    }
}
