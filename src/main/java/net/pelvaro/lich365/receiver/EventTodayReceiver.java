/*
 * Reacts to a broadcast carrying the EVENT_TODAY_RECEIVER action, and only while the user setting
 * for today's event notifications is on. It then requests the event list asynchronously and, in
 * the callback, keeps events whose day and month match today: solar events against the device
 * date, lunar events against the date from ConvertLunarCalendar.Solar2Lunar. Each match is posted
 * through NotificationUtilsKt, with a builder chosen by SDK level and the match's position passed
 * as an index. pushEventTodayNotification shows how such a notification is built, with one channel
 * and one notification id per index.
 */
package net.pelvaro.lich365.receiver;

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

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.api.IRequestDataListener;
import net.pelvaro.lich365.base.extension.view.CustomTypefaceSpan;
import net.pelvaro.lich365.base.models.ThongBaoSuKienModel;
import net.pelvaro.lich365.base.utils.NotificationUtilsKt;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.ui.splash.SplashActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.NumberFormatUtils;

public class EventTodayReceiver extends BroadcastReceiver {
    /**
     * Compared against the incoming intent's action in onReceive; broadcasts with any other action
     * are ignored.
     */
    public static final String EVENT_TODAY_RECEIVER = "net.pelvaro.lich365.EVENT_TODAY_RECEIVER";
    /**
     * Base for notification ids, which are this value plus the event index: 102, 103, 104 and so
     * on.
     */
    private static final int NOTIFICATION_EVENT_TODAY_ID = 102;
    private static final String TAG = QuoteReceiver.class.getName();

    private void checkDataEventToday(Context context) {
        // Today's date is fixed before the request, so the filter compares against the day the
        // broadcast arrived, not the moment the response returns.
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        int currentDay = today.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, so adding 1 gives 1 for January to match the months
        // stored on the events.
        int currentMonth = today.get(Calendar.MONTH) + 1;
        int currentYear = today.get(Calendar.YEAR);
        // Index 0 is the lunar day, 1 the lunar month and 2 the lunar year, as used by the
        // comparisons and the notification text below.
        int[] lunarArray = ConvertLunarCalendar.Solar2Lunar(currentDay, currentMonth, currentYear);
        // enqueue returns at once; onReceive finishes before either callback runs.
        IRequestDataListener.Factory.getInstance(context).requestNotificationByEvent().enqueue(new Callback<List<ThongBaoSuKienModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ThongBaoSuKienModel>> call, @NonNull Response<List<ThongBaoSuKienModel>> response) {
                try {
                    List<ThongBaoSuKienModel> eventTodayList = response.body();
                    List<ThongBaoSuKienModel> todayEventList = new ArrayList<>();
                    for (int i = 0, size = eventTodayList.size(); i < size; i++) {
                        ThongBaoSuKienModel eventItem = eventTodayList.get(i);
                        // The lunar flag picks which date an event is matched against; the year is
                        // never compared, so an event recurs every year. A solar event stored as
                        // day 2, month 9 matches only on the second of September, while a lunar
                        // one stored as 15, 8 matches when lunarArray starts with 15, 8.
                        if (!eventItem.isLunar()) {
                            if (eventItem.getDay() == currentDay && eventItem.getMonth() == currentMonth) {
                                todayEventList.add(eventItem);
                            }
                        }
                        if (eventItem.isLunar()) {
                            if (eventItem.getDay() == lunarArray[0] && eventItem.getMonth() == lunarArray[1]) {
                                todayEventList.add(eventItem);
                            }
                        }
                    }
                    // The loop index i becomes the notification index, so several events on one
                    // day each get their own notification.
                    if (todayEventList.size() > 0) {
                        for (int i = 0; i < todayEventList.size(); i++) {
                            // VERSION_CODES.S is API level 31, matching the Api31 variant of the
                            // push helper.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                NotificationUtilsKt.pushEventTodayNotificationApi31(context, todayEventList.get(i), i);
                            } else {
                                NotificationUtilsKt.pushEventTodayNotification(context, todayEventList.get(i), i);
                            }
                        }

                    }
                } catch (Exception e) {
                    // A missing or broken response simply shows no notification.
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ThongBaoSuKienModel>> call, @NonNull Throwable t) {

            }

        });

    }

    private void pushEventTodayNotification(Context context, ThongBaoSuKienModel eventToday, int numberIndex) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Channel id is built from the base id and the index with
            // NumberFormatUtils.withNumber, giving each index its own channel; creating a channel
            // with an id that already exists does not add a duplicate.
            NotificationChannel mChannel = new NotificationChannel(
                    NumberFormatUtils.withNumber(NOTIFICATION_EVENT_TODAY_ID + "", numberIndex),
                    context.getString(R.string.app_name),
                    importance
            );
            notificationManager.createNotificationChannel(mChannel);

            Intent notificationIntent;
            notificationIntent = new Intent(context, SplashActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.putExtra("intent_action_notification", "notification_su_kien");

            // Masking with 0xfffffff keeps the low 28 bits of the current millisecond time, so the
            // request code is always a non-negative int and differs between calls made at
            // different times.
            int requestId = (int) (System.currentTimeMillis() & 0xfffffff);
            // From Android 12 a PendingIntent must state its mutability or creation throws, hence
            // FLAG_MUTABLE there and FLAG_ONE_SHOT before.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.getActivity(context, requestId, notificationIntent, PendingIntent.FLAG_MUTABLE)
                    : PendingIntent.getActivity(context, requestId, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
            RemoteViews notificationLayout = new RemoteViews(context.getPackageName(), R.layout.layout_notification_m1_ram);
            Calendar today = Calendar.getInstance();
            today.setTimeInMillis(System.currentTimeMillis());
            int currentDay = today.get(Calendar.DAY_OF_MONTH);
            int currentMonth = today.get(Calendar.MONTH) + 1;
            int currentYear = today.get(Calendar.YEAR);
            int[] lunarArray = ConvertLunarCalendar.Solar2Lunar(currentDay, currentMonth, currentYear);
            Typeface robotoFontFamilyBold = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(eventToday.getTitle());
            spannableStringBuilder.setSpan(new CustomTypefaceSpan("", robotoFontFamilyBold), 0, spannableStringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            notificationLayout.setTextViewText(R.id.txv_layout_notification_m1_ram__name, spannableStringBuilder);
            Typeface robotoFontFamilyMedium = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");
            // The solar line reads as "<weekday>, d Tháng m, yyyy", with the weekday text taken
            // from ConvertLunarCalendar.getDayOfWeek.
            SpannableStringBuilder spannableStringBuilderSolar = new SpannableStringBuilder(ConvertLunarCalendar.getDayOfWeek(today.get(Calendar.DAY_OF_WEEK)) + ", " + currentDay + " Tháng " + currentMonth + ", " + currentYear);
            spannableStringBuilderSolar.setSpan(new CustomTypefaceSpan("", robotoFontFamilyMedium), 0, spannableStringBuilderSolar.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The lunar line starts "(Âm lịch: day/month/", and
            // NumberFormatUtils.appendNumberAndSuffix adds the lunar year and the closing ")".
            SpannableStringBuilder spannableStringBuilderLunar = new SpannableStringBuilder(NumberFormatUtils.appendNumberAndSuffix(new StringBuilder("(Âm lịch: ")
                    .append(lunarArray[0]).append("/").append(lunarArray[1]).append("/"), lunarArray[2], ")"));
            spannableStringBuilderLunar.setSpan(new CustomTypefaceSpan("", robotoFontFamilyMedium), 0, spannableStringBuilderLunar.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            notificationLayout.setTextViewText(R.id.txv_layout_notification_m1_ram__day_solar, spannableStringBuilderSolar);
            notificationLayout.setTextViewText(R.id.txv_layout_notification_m1_ram__day_lunar, spannableStringBuilderLunar);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NumberFormatUtils.withNumber(NOTIFICATION_EVENT_TODAY_ID + "", numberIndex));
            builder.setContentTitle(context.getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(notificationLayout)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setAutoCancel(true)
                    .build();
            // The id pairs with the channel index, so posting again with the same index replaces
            // the earlier notification instead of stacking.
            notificationManager.notify(numberIndex + NOTIFICATION_EVENT_TODAY_ID, builder.build());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if (intent.getAction() != null && intent.getAction().equals(EVENT_TODAY_RECEIVER)) {
                if (SharedPreferencesUtils.getAutoNotificationSuKienHomNay(context)) {
                    checkDataEventToday(context);
                }
            }
        }
    }
}
