/*
 * Picks a stored quotation and hands it to a notification helper when a broadcast with this
 * receiver's action arrives and the auto-quote preference is on. The weekday check comes first:
 * today's weekday must appear as a token in the stored frequency string. Only then does an
 * AsyncTask open the bundled asset database on a worker thread. It fetches a row by random id or
 * by a category derived from the stored topic, and packs id, quote, author and category into a
 * four-element array. onPostExecute passes that array to a NotificationUtilsKt push method chosen
 * by Android version. A private builder shows how such an array is rendered in a custom layout.
 */
package net.pelvaro.lich365.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.Random;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.database.MyAssetDatabase;
import net.pelvaro.lich365.base.utils.NotificationUtilsKt;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.ui.splash.SplashActivity;

public class QuoteReceiver extends BroadcastReceiver {
    private static final String TAG = QuoteReceiver.class.getName();

    /**
     * Action string compared in onReceive; other actions are ignored.
     */
    public static final String QUOTE_EVERYDAY_RECEIVER = "net.pelvaro.lich365.QUOTE_EVERYDAY_RECEIVER";
    /**
     * Notification id and, as "104", channel id; a new post replaces the earlier quote
     * notification.
     */
    private static final int NOTIFICATION_QUOTE_ID = 104;

    private void checkDataQuote(Context context) {
        Calendar calendar = Calendar.getInstance();

        // The frequency preference holds weekday tokens, matched below as Th2 to Th7 for Monday to
        // Saturday and CN for Sunday. A day counts as enabled when its token appears anywhere in
        // the string.
        String dayOfWeek = SharedPreferencesUtils.getFrequencyQuotation(context);

        boolean isFrequencyOnToday = false;

        // Only the branch for today's weekday can succeed, so the flag becomes true just when
        // today's token is present; on a Wednesday only "Th4" is tested, and a string without it
        // posts nothing.
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY && dayOfWeek.contains("Th2")) {
            isFrequencyOnToday = true;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY && dayOfWeek.contains("Th3")) {
            isFrequencyOnToday = true;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY && dayOfWeek.contains("Th4")) {
            isFrequencyOnToday = true;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY && dayOfWeek.contains("Th5")) {
            isFrequencyOnToday = true;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY && dayOfWeek.contains("Th6")) {
            isFrequencyOnToday = true;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY && dayOfWeek.contains("Th7")) {
            isFrequencyOnToday = true;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY && dayOfWeek.contains("CN")) {
            isFrequencyOnToday = true;
        }
        if (isFrequencyOnToday) {
            // Database work runs in doInBackground on a worker thread; its result reaches
            // onPostExecute on the main thread, where the notification is posted.
            AsyncTask<Void, Void, String[]> getDanhNonIdTask = new AsyncTask<Void, Void, String[]>() {
                @Override
                protected String[] doInBackground(Void... params) {
                    MyAssetDatabase mMyAssetDatabase = new MyAssetDatabase(context);
                    Cursor cursor = null;
                    String strTopic = SharedPreferencesUtils.getTopicQuotation(context);
                    // The "Tất cả" (all) topic picks a row id from 0 to 1277, since Random.nextInt
                    // excludes its bound.
                    if (strTopic.contains("Tất cả")) {
                        int idRandom = new Random().nextInt(1278);
                        cursor = mMyAssetDatabase.getDanhNgonById(idRandom);
                    } else {
                        // Topic keywords are tested in order and the first match wins, so a topic
                        // string holding both "Trí tuệ" and "Cuộc sống" maps to the "Danh ngôn trí
                        // tuệ" category. A topic matching none yields an empty category name.
                        String category;
                        if (strTopic.contains("Trí tuệ")) {
                            category = "Danh ngôn trí tuệ";
                        } else if (strTopic.contains("Cuộc sống")) {
                            category = "Danh ngôn cuộc sống";
                        } else if (strTopic.contains("Phụ nữ")) {
                            category = "Danh ngôn phụ nữ";
                        } else if (strTopic.contains("Gia đình")) {
                            category = "Danh ngôn gia đình";
                        } else if (strTopic.contains("Đàn ông")) {
                            category = "Danh ngôn đàn ông";
                        } else if (strTopic.contains("Giáo dục")) {
                            category = "Danh ngôn giáo dục";
                        } else if (strTopic.contains("Sự nghiệp")) {
                            category = "Danh ngôn sự nghiệp";
                        } else if (strTopic.contains("Hài hước")) {
                            category = "Danh ngôn hài hước";
                        } else if (strTopic.contains("Tâm hồn")) {
                            category = "Danh ngôn tâm hồn";
                        } else if (strTopic.contains("Hạnh phúc")) {
                            category = "Danh ngôn hạnh phúc";
                        } else if (strTopic.contains("Tiền bạc")) {
                            category = "Danh ngôn tiền bạc";
                        } else if (strTopic.contains("Hành động")) {
                            category = "Danh ngôn hành động";
                        } else if (strTopic.contains("Tình bạn")) {
                            category = "Danh ngôn tình bạn";
                        } else if (strTopic.contains("Tính cách")) {
                            category = "Danh ngôn tính cách";
                        } else if (strTopic.contains("Tình yêu")) {
                            category = "Danh ngôn tình yêu";
                        } else if (strTopic.contains("Văn hóa")) {
                            category = "Danh ngôn văn hóa";
                        } else {
                            category = "";
                        }
                        cursor = mMyAssetDatabase.getDanhNgonByCaregory(category);
                    }


                    // Columns are read by name and packed in the fixed order id, quote, author,
                    // category. Consumers index into this array, with index 1 as the quote text
                    // and index 2 as the author.
                    String str_id = cursor.getInt(cursor.getColumnIndex("id")) + "";
                    String str_quote = cursor.getString(cursor.getColumnIndex("quote"));
                    String str_author = cursor.getString(cursor.getColumnIndex("author"));
                    String str_category = cursor.getString(cursor.getColumnIndex("category"));
                    // The cursor and the database are both closed before the array leaves the
                    // worker thread, so nothing downstream touches the database.
                    cursor.close();
                    mMyAssetDatabase.close();

                    return new String[]{str_id, str_quote, str_author, str_category};
                }

                @Override
                protected void onPostExecute(String[] quoteEveryday) {
                    // Android 12 (S) and later use the Api31 push variant.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        NotificationUtilsKt.pushDanhNgonNotificationApi31(context, quoteEveryday);
                    } else {
                        NotificationUtilsKt.pushDanhNgonNotification(context, quoteEveryday);
                    }
                }
            };
            // The thread-pool executor lets this task run alongside other AsyncTasks instead of
            // queuing behind them on the default serial executor.
            getDanhNonIdTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Expects strs in the order doInBackground builds it: strs[1] is shown as the quote and
     * strs[2] as the author, and the whole array travels to SplashActivity as an extra.
     */
    private void pushQuoteNotification(Context context, String[] strs) {
        NotificationManager notificationManager =
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel chan = new NotificationChannel(String.valueOf(NOTIFICATION_QUOTE_ID), context.getString(R.string.app_name), importance);
                notificationManager.createNotificationChannel(chan);
            }
            Intent notificationIntent = new Intent(context, SplashActivity.class);
            // setFlags replaces any flags already set; CLEAR_TASK together with NEW_TASK starts
            // SplashActivity in a fresh task, clearing the activities already in it.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationIntent.putExtra("intent_action_notification", "notification_danh_ngon");
            notificationIntent.putExtra("notification_danh_ngon", strs);
            PendingIntent pendingIntent;
            // Low 28 bits of the clock, non-negative and different each millisecond, so successive
            // PendingIntents do not match each other.
            int requestCode = (int) (System.currentTimeMillis() & 0xfffffff);
            // Android 12 and later require an explicit mutability flag; older versions use
            // FLAG_ONE_SHOT, so the intent fires once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, requestCode, notificationIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, requestCode, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
            }
            RemoteViews collapsedView = new RemoteViews(context.getPackageName(), R.layout.layout_notification_danh_ngon);
            collapsedView.setTextViewText(R.id.txv_layout_notification_danh_ngon__content, strs[1]);
            collapsedView.setTextViewText(R.id.txv_layout_notification_danh_ngon__author, strs[2]);
            NotificationCompat.Builder notificationBuilder = (new NotificationCompat.Builder(context, String.valueOf(NOTIFICATION_QUOTE_ID)))
                    .setContentTitle(context.getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(collapsedView)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setAutoCancel(true);
            Notification notification = notificationBuilder.build();
            notificationManager.notify(NOTIFICATION_QUOTE_ID, notification);
        }
    }

    /**
     * Returns a value from min up to max - 1; min 1 and max 5 gives 1 to 4. max must exceed min,
     * because Random.nextInt throws IllegalArgumentException for a bound of zero or less.
     */
    public int getRandomNumber(int min, int max) {
        return (new Random()).nextInt((max - min)) + min;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Proceeds only with a non-null intent and action and the auto-quote preference enabled;
        // the preference is read before the action is compared.
        if (intent != null && intent.getAction() != null && SharedPreferencesUtils.getAutoNotificationDanhNgon(context)) {
            if (intent.getAction().equals(QUOTE_EVERYDAY_RECEIVER)) {
                checkDataQuote(context);
            }
        }
    }
}
