/*
 * Keeps an ongoing foreground notification showing today's weekday, solar date, lunar date and
 * three pairs of CanChi strings. onCreate records the instance and puts up a blank placeholder
 * through showNotificationStarting, so the service is in the foreground before any command
 * arrives. Each onStartCommand then calls pushNotification, which rebuilds the full layout and
 * calls startForeground with the same ID, replacing the placeholder. cancelNotification removes
 * that notification by ID, and getInstance returns the running service or null.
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
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import hirondelle.date4j.DateTime;

import java.util.Calendar;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.ui.splash.SplashActivity;

public class LichAmNotificationService extends Service {

    /**
     * Serves as the notification ID and, as a string, as the channel ID for both the placeholder
     * and the full notification. This shared ID is why the full notification replaces the
     * placeholder.
     */
    private static final int NOTIFICATION_LICH_AM_ID = 106;
    private static LichAmNotificationService lichAmNotificationService;

    public static LichAmNotificationService getInstance() {
        return lichAmNotificationService;
    }

    /**
     * Posts through startForeground rather than a plain notify, so the content stays tied to the
     * service's foreground state. Nothing is shown when the manager is null.
     */
    private void pushNotification(Context context) {
        //Tạo notification manager
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            int sdk = Build.VERSION.SDK_INT;
            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(NOTIFICATION_LICH_AM_ID), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(notificationChannel);
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("intent_action_notification", "notification_lich_am");
            // Takes the low 28 bits of the clock as a non-negative request code, so each rebuild
            // gets its own PendingIntent while the notification keeps the fixed ID.
            int notificationId = (int) (System.currentTimeMillis() & 0xfffffff);

            PendingIntent pendingIntent;
            // Android 12 and later require an explicit mutability flag. Earlier versions use
            // FLAG_ONE_SHOT, so the tap intent fires once.
            if (sdk >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
            }
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.layout_notification_lich_am);

            /* Tháng âm lịch */
            Calendar calendar = Calendar.getInstance();
            // Built at midnight of today's date only to read back day, month, year and weekday.
            // date4j's getWeekDay counts 1 for Sunday to 7 for Saturday, the same scale as
            // Calendar.DAY_OF_WEEK used for getDayOfWeek elsewhere.
            DateTime currentDate = new DateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);
            int[] ngayAmLich = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
            // CanChi takes the first four elements of the Solar2Lunar result. Its six strings are
            // joined in pairs (0 and 1, 2 and 3, 4 and 5) to fill the three can_chi views below.
            String[] canchi = ConvertLunarCalendar.CanChi(ngayAmLich[0], ngayAmLich[1], ngayAmLich[2], ngayAmLich[3]);
            contentView.setTextViewText(R.id.txv_layout_notification_lich_am__thu, ConvertLunarCalendar.getDayOfWeek(currentDate.getWeekDay()));
            contentView.setTextViewText(R.id.txv_layout_notification_lich_am__day, currentDate.getDay() + "/" + currentDate.getMonth() + "/" + currentDate.getYear());
            contentView.setTextViewText(R.id.txv_layout_notification_lich_am__day_am_lich, "(Âm lịch: " + ngayAmLich[0] + "/" + ngayAmLich[1] + "/" + ngayAmLich[2] + ")");
            contentView.setTextViewText(R.id.txv_layout_notification_lich_am__day_can_chi, canchi[0] + " " + canchi[1]);
            contentView.setTextViewText(R.id.txv_layout_notification_lich_am__month_can_chi, canchi[2] + " " + canchi[3]);
            contentView.setTextViewText(R.id.txv_layout_notification_lich_am__year_can_chi, canchi[4] + " " + canchi[5]);

            //tạo notification tin
            Notification notification = new NotificationCompat.Builder(this).setContentTitle((getResources().getString(R.string.app_name))).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setChannelId(String.valueOf(NOTIFICATION_LICH_AM_ID))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCustomContentView(contentView)
                    .setOngoing(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentText("")
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setAutoCancel(false)
                    .build();

            // The notification is ongoing, not auto-cancelled and public on the lock screen. If
            // startForeground throws, the service leaves the foreground and drops its
            // notification, then tries once more; a second failure is not caught here.
            try {
                startForeground(NOTIFICATION_LICH_AM_ID, notification);
            } catch (Exception e) {
                stopForeground(true);
                startForeground(NOTIFICATION_LICH_AM_ID, notification);
            }

        }
    }

    /**
     * Runs from onCreate, and with a null manager neither the channel nor the placeholder is
     * created. The channel is registered at low importance first. Because pushNotification reuses
     * the same channel ID, its later registration at default importance does not raise the
     * existing channel.
     */
    @SuppressLint("NewApi")
    private void showNotificationStarting() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(NOTIFICATION_LICH_AM_ID), getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            try {
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                mNotificationManager.createNotificationChannel(notificationChannel);
            } catch (Exception e) {
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, String.valueOf(NOTIFICATION_LICH_AM_ID))
                    .setContentTitle("")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setContentText("");

            startForeground(NOTIFICATION_LICH_AM_ID, builder.build());
        }
    }

    /**
     * Puts the given service in the foreground under ID 1 with an empty notification;
     * getNotification is the older name for build on the platform builder.
     */
    private static void startForeground(Service service) {
        service.startForeground(1, new Notification.Builder(service).getNotification());
    }

    /**
     * Removes whatever is posted under the fixed ID, provided the manager is available.
     */
    public void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_LICH_AM_ID);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before showNotificationStarting runs, so getInstance already returns this service
        // while the placeholder is created.
        lichAmNotificationService = LichAmNotificationService.this;

        showNotificationStarting();
    }

    @Override
    public void onDestroy() {
        lichAmNotificationService = null;
        super.onDestroy();
    }

    /**
     * Every start rebuilds the notification with the current date, whatever the intent or action,
     * a null intent included. START_NOT_STICKY means the system does not recreate the service
     * after killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        pushNotification(LichAmNotificationService.this);
        return START_NOT_STICKY;
    }
}
