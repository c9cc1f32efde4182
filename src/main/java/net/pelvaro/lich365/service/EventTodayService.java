/*
 * Posts notifications for today's events. A start intent with action
 * net.pelvaro.lich365.EVENT_TODAY_RECEIVER triggers checkDataEventToday. That method converts
 * today's date to lunar, fetches the event list through Retrofit, and keeps solar events matching
 * today's solar day and month and lunar events matching the lunar day and month. Each kept event
 * gets its own custom-layout notification from pushEventTodayNotification, and the service stops
 * itself once the response or failure has been handled. A static field holds the running instance
 * between onCreate and onDestroy for getInstance.
 */
package net.pelvaro.lich365.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.pelvaro.lich365.api.IRequestDataListener;
import net.pelvaro.lich365.base.models.ThongBaoSuKienModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.ui.splash.SplashActivity;
import net.pelvaro.lich365.base.extension.view.CustomTypefaceSpan;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.StringBuilderFactory;
import unnamed.StringBuilderJoiner;
import unnamed.StringConcat;

public class EventTodayService extends Service {
    private static final String TAG = "NotificationService";
    /**
     * Base id: each event notification is posted under this plus its position, so positions 0, 100
     * and 200 give ids 102, 202 and 302.
     */
    private static final int NOTIFICATION_EVENT_TODAY_ID = 102;
    /**
     * Set in onCreate and cleared in onDestroy; getInstance returns it, which is null while the
     * service is not alive.
     */
    private static EventTodayService sEventTodayService;

    private void checkDataEventToday(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, so 1 is added to get 1 to 12 before comparing with event
        // months and converting to lunar.
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int year = calendar.get(Calendar.YEAR);
        // Index 0 is used as the lunar day and index 1 as the lunar month; the lunar year is not
        // compared.
        final int[] lunar = ConvertLunarCalendar.Solar2Lunar(day, month, year);
        IRequestDataListener myApi = IRequestDataListener.Factory.getInstance(this);
        Call<List<ThongBaoSuKienModel>> call = myApi.requestNotificationByEvent();
        // The request runs asynchronously; the service stays alive until one of the callbacks
        // calls stopSelf.
        call.enqueue(new Callback<List<ThongBaoSuKienModel>>() {
            @Override
            public void onResponse(Call<List<ThongBaoSuKienModel>> call, Response<List<ThongBaoSuKienModel>> response) {
                // A null body makes the loop throw. That exception, or any other, is logged
                // here, and no further notifications are posted.
                try{
                    List<ThongBaoSuKienModel> listDateSolarAndLunar = response.body();
                    ArrayList<ThongBaoSuKienModel> arrayList = new ArrayList<>();
                    for (ThongBaoSuKienModel thongBaoSuKienModel: listDateSolarAndLunar) {
                        // Solar events match on day and month only, so an event on a given date
                        // matches that date in every year.
                        if(!thongBaoSuKienModel.isLunar() && thongBaoSuKienModel.getDay() == day && thongBaoSuKienModel.getMonth() == month){
                            arrayList.add(thongBaoSuKienModel);
                        }
                        // Lunar events match today's lunar day and month; an event is either lunar
                        // or not, so at most one of the two branches adds it.
                        if ((thongBaoSuKienModel.isLunar()) && (thongBaoSuKienModel.getDay() == lunar[0]) && (thongBaoSuKienModel.getMonth() == lunar[1])) {
                            arrayList.add(thongBaoSuKienModel);
                        }
                    }
                    if(arrayList.size() > 0){
                        for (int i = 0; i < arrayList.size(); i++) {
                            // Positions step by 100 so each event gets a distinct channel and
                            // notification id: the third event (i = 2) uses position 200 and id
                            // 302.
                            pushEventTodayNotificationFor(EventTodayService.this, EventTodayService.this, arrayList.get(i), i * 100);
                        }
                    }
                }catch (Exception e){
                    Log.e(TAG, "Failed to post event notifications", e);
                }finally {
                    // stopSelf runs whether posting succeeded or threw.
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Call<List<ThongBaoSuKienModel>> call, Throwable t) {
                // A network failure posts nothing and ends the service.
                stopSelf();
            }
        });
    }

    /**
     * Builds one custom-layout notification for an event: its title in a bold font above today's
     * solar and lunar dates, and tapping opens SplashActivity. Nothing is posted if the
     * notification manager is unavailable.
     */
    private void pushEventTodayNotification(Context context, ThongBaoSuKienModel model, int position){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder;
        if(notificationManager != null){
            int notificationId = NOTIFICATION_EVENT_TODAY_ID;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // The channel id joins "102" with the position, matching the builder below, so
                // each event sits on its own default-importance channel.
                String channelId = StringConcat.concat("102", position);
                NotificationChannel channel = new NotificationChannel(channelId,
                        context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            Intent resultIntent = new Intent(context, SplashActivity.class);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A new task is needed because the context is a service; the intent carries
            // "intent_action_notification" set to "notification_su_kien".
            resultIntent.putExtra("intent_action_notification", "notification_su_kien");
            // Request code from the low 28 bits of the clock, which keeps it non-negative within
            // int; distinct codes keep each event's PendingIntent from replacing another's.
            int id = (int) (System.currentTimeMillis() & 0xfffffffL);
            PendingIntent pIntent;
            // From Android S a mutability flag is required, so FLAG_MUTABLE is used there; earlier
            // versions get FLAG_ONE_SHOT, so the intent can fire only once.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                pIntent = PendingIntent.getActivity(context, id, resultIntent, PendingIntent.FLAG_MUTABLE);
            }else {
                pIntent = PendingIntent.getActivity(context, id, resultIntent, PendingIntent.FLAG_ONE_SHOT);
            }

            RemoteViews notificationLayoutExpanded = new RemoteViews(context.getPackageName(), R.layout.layout_notification_m1_ram);

            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(System.currentTimeMillis());
            // The date is read again here, so the notification shows the date at build time, not
            // the one used for matching.
            final int day = now.get(Calendar.DAY_OF_MONTH);
            final int month = now.get(Calendar.MONTH) + 1;
            final int year = now.get(Calendar.YEAR);
            int[] lunar = ConvertLunarCalendar.Solar2Lunar(day, month, year);

            // Fonts load from app assets; a missing file makes createFromAsset throw, and the
            // caller's try block logs that.
            Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf");
            SpannableStringBuilder titleEvent = new SpannableStringBuilder(model.getTitle());
            // The span covers the whole title, and an empty title gives an empty span.
            titleEvent.setSpan(new CustomTypefaceSpan("", customFont), 0, titleEvent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            notificationLayoutExpanded.setTextViewText(R.id.txv_layout_notification_m1_ram__name, titleEvent);

            customFont = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");


            // Solar line: the weekday name from ConvertLunarCalendar.getDayOfWeek, then the day, "
            // Tháng ", the month and the year, all in the medium font.
            SpannableStringBuilder strTitle = new SpannableStringBuilder(
                    ConvertLunarCalendar.getDayOfWeek(now.get(Calendar.DAY_OF_WEEK)) + ", "
                            + day + " Tháng "
                            + month + ", "
                            + year);
            strTitle.setSpan(new CustomTypefaceSpan("", customFont), 0, strTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Lunar line: "(Âm lịch: " followed by lunar day/month/year and ")", assembled with
            // StringBuilderFactory and StringBuilderJoiner.
            SpannableStringBuilder titleLunar = new SpannableStringBuilder(StringBuilderJoiner.finish(StringBuilderFactory.create("(Âm lịch: ").append(lunar[0])
                            .append("/").append(lunar[1]).append("/"), lunar[2], ")"));
            titleLunar.setSpan(new CustomTypefaceSpan("", customFont), 0, titleLunar.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            notificationLayoutExpanded.setTextViewText(R.id.txv_layout_notification_m1_ram__day_solar, strTitle);
            notificationLayoutExpanded.setTextViewText(R.id.txv_layout_notification_m1_ram__day_lunar, titleLunar);

            // Must use the same channel id created above, or the notification is not shown on
            // Android O and later.
            mBuilder = new NotificationCompat.Builder(context, StringConcat.concat("102", position));

            mBuilder.setContentTitle(context.getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setContentIntent(pIntent)
                    .setCustomContentView(notificationLayoutExpanded)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setAutoCancel(true)
                    .build();

            // Id is position plus 102, so the second event at position 100 gets 202; reposting the
            // same id replaces the earlier notification.
            notificationManager.notify(position + notificationId, mBuilder.build());
        }
    }

    /**
     * Static forwarder to the instance method on the given service; the network callback passes
     * the service as both arguments.
     */
    public static void pushEventTodayNotificationFor(EventTodayService eventTodayService, Context context, ThongBaoSuKienModel thongBaoSuKienModel, int position){
        eventTodayService.pushEventTodayNotification(context, thongBaoSuKienModel, position);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventTodayService.sEventTodayService = this;
    }

    @Override
    public void onDestroy() {
        EventTodayService.sEventTodayService = null;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or action does nothing; START_NOT_STICKY keeps the system from recreating
        // the service after it is killed.
        if (intent == null || intent.getAction() == null)
            return START_NOT_STICKY;
        // Only this action fetches events; any other action leaves the service running with
        // nothing to do.
        if ((intent.getAction()).equals("net.pelvaro.lich365.EVENT_TODAY_RECEIVER")) {
            checkDataEventToday();
        }
        return START_NOT_STICKY;
    }

    public static EventTodayService getInstance() {
        return sEventTodayService;
    }


    private void showNotificationStarting() {
        NotificationCompat.Builder builder;
        Notification notification;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("102", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            try {
                channel.setLightColor(Color.BLUE);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                } else
                    stopSelf();
            } catch (Exception e) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        builder = new NotificationCompat.Builder(this, "102")
                .setContentTitle("")
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentText("");
        notification = builder.build();

        startForeground(1, notification);
    }

    private static void startForeground(Service service) {
        Notification.Builder builder;
        Notification notification;

        builder = new Notification.Builder(service);
        notification = builder.getNotification();

        service.startForeground(1, notification);
    }
}
