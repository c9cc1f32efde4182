/*
 * Posts a quote notification on the weekdays chosen in a stored setting. onStartCommand accepts
 * one action and calls checkDataQuote, which tests today's weekday against the frequency setting.
 * On a match it runs an AsyncTask whose background step queries MyAssetDatabase and packs id,
 * quote, author and category into a four-element array. onPostExecute, back on the main thread,
 * passes the array through sendQuoteNotification to pushQuoteNotification, which shows quote and
 * author and puts the whole array on the tap intent. The static instance field tracks the live
 * service for getInstance.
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
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.Random;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.database.MyAssetDatabase;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.ui.splash.SplashActivity;

public class QuoteNotificationService extends Service {
    /**
     * Serves as the notification ID and, as a string, as the channel ID, so each post replaces the
     * previous quote.
     */
    private static final int NOTIFICATION_QUOTE_ID = 104;
    private static final String TAG = "net.pelvaro.lich365.service.QuoteNotificationService";
    public static final int DEFAULT_QUOTE_FLAG = 0;
    private static QuoteNotificationService sQuoteNotificationService;

    /**
     * Calls pushQuoteNotification on the first argument, using the second as the context. The only
     * shown caller passes the service for both.
     */
    public static void sendQuoteNotification(QuoteNotificationService quoteNotificationService, QuoteNotificationService service, String[] danhNgonInfo) {
        quoteNotificationService.pushQuoteNotification(service, danhNgonInfo);
    }

    /**
     * The frequency setting is matched by substring, with one token per weekday: Th2 for Monday
     * through Th7 for Saturday, and CN for Sunday. Example: a setting of Th2, Th4, CN on a
     * Wednesday contains Th4, so a quote is fetched, while on a Tuesday nothing happens.
     */
    private void checkDataQuote() {
        Calendar cal = Calendar.getInstance();
        String currentSetting = SharedPreferencesUtils.getFrequencyQuotation(this);

        if ((cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY && currentSetting.contains("Th2"))
                || (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY && currentSetting.contains("Th3"))
                || (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY && currentSetting.contains("Th4"))
                || (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY && currentSetting.contains("Th5"))
                || (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY && currentSetting.contains("Th6"))
                || (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY && currentSetting.contains("Th7"))
                || (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY && currentSetting.contains("CN"))) {

            // The database work runs off the main thread. THREAD_POOL_EXECUTOR lets it run
            // alongside other AsyncTasks instead of queuing on the default serial executor.
            new AsyncTask<Void, Void, String[]>() {
                @Override
                protected String[] doInBackground(Void... voids) {
                    MyAssetDatabase databaseDanhNgon = new MyAssetDatabase(QuoteNotificationService.this);

                    // The topic setting is also matched by substring, so any value containing the
                    // all-topics marker takes the random branch.
                    String topicQuotation = SharedPreferencesUtils.getTopicQuotation(QuoteNotificationService.this);

                    Cursor cursor;
                    if (topicQuotation.contains("Tất cả")) {
                        Random randomNumber = new Random();
                        // nextInt(1278) yields 0 to 1277 inclusive, which is passed as the id to
                        // look up.
                        int indexTopicRandom = randomNumber.nextInt(1278);
                        cursor = databaseDanhNgon.getDanhNgonById(indexTopicRandom);
                    } else {
                        // Topics are tested in the order written and the first one contained wins.
                        // For example, a value containing both Tình bạn and Tình yêu maps to Danh
                        // ngôn tình bạn, because that test comes earlier. A value matching none
                        // passes an empty category.
                        cursor = databaseDanhNgon.getDanhNgonByCaregory(topicQuotation.contains("Trí tuệ") ? "Danh ngôn trí tuệ" :
                                topicQuotation.contains("Cuộc sống") ? "Danh ngôn cuộc sống" :
                                        topicQuotation.contains("Phụ nữ") ? "Danh ngôn phụ nữ" :
                                                topicQuotation.contains("Gia đình") ? "Danh ngôn gia đình" :
                                                        topicQuotation.contains("Đàn ông") ? "Danh ngôn đàn ông" :
                                                                topicQuotation.contains("Giáo dục") ? "Danh ngôn giáo dục" :
                                                                        topicQuotation.contains("Sự nghiệp") ? "Danh ngôn sự nghiệp" :
                                                                                topicQuotation.contains("Hài hước") ? "Danh ngôn hài hước" :
                                                                                        topicQuotation.contains("Tâm hồn") ? "Danh ngôn tâm hồn" :
                                                                                                topicQuotation.contains("Hạnh phúc") ? "Danh ngôn hạnh phúc" :
                                                                                                        topicQuotation.contains("Tiền bạc") ? "Danh ngôn tiền bạc" :
                                                                                                                topicQuotation.contains("Hành động") ? "Danh ngôn hành động" :
                                                                                                                        topicQuotation.contains("Tình bạn") ? "Danh ngôn tình bạn" :
                                                                                                                                topicQuotation.contains("Tính cách") ? "Danh ngôn tính cách" :
                                                                                                                                        topicQuotation.contains("Tình yêu") ? "Danh ngôn tình yêu" :
                                                                                                                                                topicQuotation.contains("Văn hóa") ? "Danh ngôn văn hóa" : "");
                    }
                    // Reads the cursor's current row, so the MyAssetDatabase getter must return
                    // the cursor positioned on a row. The id becomes a string so all four values
                    // fit one String array, in the order id, quote, author, category that
                    // pushQuoteNotification indexes.
                    return new String[]{"" + cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("quote")), cursor.getString(cursor.getColumnIndex("author")), cursor.getString(cursor.getColumnIndex("category"))};
                }

                // Runs on the main thread after the query finishes, where the notification is
                // built and posted.
                @Override
                protected void onPostExecute(String[] danhNgonInfo) {
                    // send notification
                    sendQuoteNotification(QuoteNotificationService.this, QuoteNotificationService.this, danhNgonInfo);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }

    public static QuoteNotificationService getInstance() {
        return sQuoteNotificationService;
    }

    /**
     * Nothing is posted when the manager is null. The channel is registered on every call;
     * registering an existing ID again does not add a second channel.
     */
    private void pushQuoteNotification(Context context, String[] danhNgonInfo) {
        //Tạo notification manager
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            int sdk = Build.VERSION.SDK_INT;
            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(NOTIFICATION_QUOTE_ID), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(notificationChannel);

            Intent intent = new Intent(context, SplashActivity.class);
            // CLEAR_TASK together with NEW_TASK clears any existing task of the app before
            // SplashActivity starts, so a tap opens it fresh.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("intent_action_notification", "notification_danh_ngon");
            // The full four-element array travels with the intent, while the layout below uses
            // only elements 1 and 2.
            intent.putExtra("notification_danh_ngon", danhNgonInfo);

            // Keeps the low 28 bits of the clock, giving a non-negative request code below
            // 268,435,456 that repeats about every 74.6 hours. Each post therefore gets its own
            // PendingIntent.
            int notificationId = (int) (System.currentTimeMillis() & 0xfffffff);
            PendingIntent pendingIntent;
            // Android 12 (S) and later require a mutability flag. Earlier versions use
            // FLAG_ONE_SHOT, so the intent can fire only once.
            if (sdk >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
            }

            // custom notification
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.layout_notification_danh_ngon);
            contentView.setTextViewText(R.id.txv_layout_notification_danh_ngon__content, danhNgonInfo[1]);
            contentView.setTextViewText(R.id.txv_layout_notification_danh_ngon__author, danhNgonInfo[2]);

            //tạo notification tin
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, String.valueOf(NOTIFICATION_QUOTE_ID));
            // Auto-cancel removes the notification on tap. PRIORITY_MAX only affects versions
            // before Android 8; from then on the channel decides importance.
            mBuilder.setContentTitle(context.getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(contentView)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setAutoCancel(true);

            // The fixed ID means a new quote replaces one that is still showing.
            manager.notify(NOTIFICATION_QUOTE_ID, mBuilder.build());
        }
    }

    /**
     * Registers the shared channel at low importance and makes the service foreground with a blank
     * minimum-priority notification under ID 1, a different ID from the quote notification's.
     */
    @SuppressLint("NewApi")
    private void showNotificationStarting() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(NOTIFICATION_QUOTE_ID), getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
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
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, String.valueOf(NOTIFICATION_QUOTE_ID))
                .setContentTitle("")
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentText("");

        startForeground(1, builder.build());
    }

    /**
     * Puts the given service in the foreground under ID 1 with an empty notification from the
     * platform builder.
     */
    private static void startForeground(Service service) {
        service.startForeground(1, new Notification.Builder(service).getNotification());
    }

    /**
     * Returns a value from min up to max - 1; for (5, 10), nextInt(5) gives 0..4, so the result is
     * 5..9. max must exceed min, since nextInt throws IllegalArgumentException for a bound of zero
     * or less.
     */
    public int getRandomNumber(int min, int max) {
        return (new Random()).nextInt((max - min)) + min;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Recorded so that getInstance returns this service until onDestroy sets the field back to
        // null.
        sQuoteNotificationService = this;
    }

    @Override
    public void onDestroy() {
        sQuoteNotificationService = null;
        super.onDestroy();
    }

    /**
     * Only the quote action triggers a check; a null intent, a missing action or another action
     * does nothing. START_NOT_STICKY keeps the system from recreating the service after it is
     * killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("net.pelvaro.lich365.QUOTE_EVERYDAY_RECEIVER")) {
                checkDataQuote();
            }
        }

        return START_NOT_STICKY;
    }
}
