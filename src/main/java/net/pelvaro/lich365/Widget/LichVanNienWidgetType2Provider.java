/*
 * Builds a widget showing today's solar date with its weekday, today's lunar date, and a quote
 * picked at random from the asset database. onUpdate fills a new RemoteViews for each widget id
 * through setContentWidget and attaches a tap that opens SplashQuotationsActivity. A created flag
 * set through setCreatedWidgetType4 is raised on each update and cleared in onDeleted when no
 * instance remains. Firebase events mark the first add and each deletion.
 */
package net.pelvaro.lich365.Widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.Random;

import net.pelvaro.lich365.base.database.MyAssetDatabase;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.ui.widget.quotation_widget.SplashQuotationsActivity;

import unnamed.IntFormatter;
import unnamed.ZeroPadder;

/**
 * Implementation of App Widget functionality.
 */
public class LichVanNienWidgetType2Provider extends AppWidgetProvider {

    private void setContentWidget(Context context, RemoteViews views) {
        Calendar calendarToday = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added before the month is passed to Solar2Lunar.
        // Elements 0, 1 and 2 of the result are printed as the lunar date below.
        final int[] arrayLunar = ConvertLunarCalendar.Solar2Lunar(calendarToday.get(Calendar.DATE), calendarToday.get(Calendar.MONTH) + 1, calendarToday.get(Calendar.YEAR));

        // Solar day
        String solarDay = ConvertLunarCalendar.getDayOfWeek(calendarToday.get(Calendar.DAY_OF_WEEK)) + ", " +
                formatTwoDigits(calendarToday.get(Calendar.DATE)) + "-" + formatTwoDigits(calendarToday.get(Calendar.MONTH) + 1) +
                "-" + calendarToday.get(Calendar.YEAR);
        views.setTextViewText(R.id.txv_widget_type2_layout__solar_day, solarDay);

        // Lunar day
        String lunarDay = "(Âm lịch: " + formatTwoDigits(arrayLunar[0]) + "/" + formatTwoDigits(arrayLunar[1]) + "/" + formatTwoDigits(arrayLunar[2]) + ")";
        views.setTextViewText(R.id.txv_widget_type2_layout__lunar_day, lunarDay);

        MyAssetDatabase assetDatabase = new MyAssetDatabase(context);
        Random random = new Random();
        // nextInt(1278) yields an id from 0 to 1277 inclusive. Because setContentWidget runs once
        // per widget id, each instance in an update draws its own quote.
        int id = random.nextInt(1278);
        Cursor cursor = assetDatabase.getDanhNgonById(id);
        String quote = cursor.getString(cursor.getColumnIndex("quote"));
        String author = cursor.getString(cursor.getColumnIndex("author"));
        // Both strings are read out before the cursor and database are closed, so closing here
        // does not affect the text set below.
        cursor.close();
        assetDatabase.close();
        views.setTextViewText(R.id.txv_widget_type2_layout__quote_content, quote);
        views.setTextViewText(R.id.txv_widget_type2_layout__quote_author, author);
    }

    /**
     * Values below 10 go through ZeroPadder with a "0" argument, and the rest, including a full
     * year, go through IntFormatter with an empty string.
     */
    public String formatTwoDigits(int i) {
        if (i < 10) return ZeroPadder.pad("0", i);
        return IntFormatter.format(i, "");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // When the user deletes the widget, mark it as no longer created.
        super.onDeleted(context, appWidgetIds);
        // The system calls this for each removal, so the type 4 flag is cleared only when no
        // instances remain.
        int[] remainingIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, LichVanNienWidgetType2Provider.class));
        if (remainingIds == null || remainingIds.length == 0) {
            SharedPreferencesUtils.setCreatedWidgetType4(context, false);
        }
        // The delete event is logged on every call, even when other instances remain.
        new FireBaseTracking().logEvent(context, "delete_widget_type_4");
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // onEnabled runs only when the first instance is placed, so this add event is logged once
        // per such transition.
        new FireBaseTracking().logEvent(context, "add_widget_type_4");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The flag is raised on every update, so any update after onDeleted cleared it sets it
        // again.
        SharedPreferencesUtils.setCreatedWidgetType4(context, true);
        for (int i = 0; i < appWidgetIds.length; i++) {
            int appWidgetId = appWidgetIds[i];
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_type2_new_layout);
            setContentWidget(context, views);
            Intent intent = new Intent(context, SplashQuotationsActivity.class);
            // Request code 0 with the same Intent gives every instance an equal immutable
            // PendingIntent.
            PendingIntent activityPending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.btn_xem_them, activityPending);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
