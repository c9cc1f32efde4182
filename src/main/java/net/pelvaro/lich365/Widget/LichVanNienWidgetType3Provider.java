/*
 * Builds a widget showing today's weekday, solar date, lunar date, and three pairs of strings from
 * ConvertLunarCalendar.CanChi. onUpdate fills a new RemoteViews for each widget id through
 * setContentWidget and makes the whole root layout a tap target that opens SplashActivity. Unlike
 * the other two providers here, it keeps no preference flag and logs no events.
 */
package net.pelvaro.lich365.Widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import java.util.Calendar;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.ui.splash.SplashActivity;

import unnamed.IntFormatter;
import unnamed.ZeroPadder;

public class LichVanNienWidgetType3Provider extends AppWidgetProvider {

    private void setContentWidget(RemoteViews datePanel) {
        Calendar calendarToday = Calendar.getInstance();
        // The month passed to Solar2Lunar is the zero-based Calendar.MONTH plus one. Elements 0 to
        // 3 of the result are all used below.
        final int[] arrayLunar = ConvertLunarCalendar.Solar2Lunar(calendarToday.get(Calendar.DATE), calendarToday.get(Calendar.MONTH) + 1, calendarToday.get(Calendar.YEAR));
        datePanel.setTextViewText(R.id.txv_widget_type3_layout__day_of_week, "" + ConvertLunarCalendar.getDayOfWeek(calendarToday.get(Calendar.DAY_OF_WEEK)));

        // The solar date reads day-month-year with dashes, while the lunar date below uses slashes
        // inside parentheses.
        String solarDay = formatTwoDigits(calendarToday.get(Calendar.DATE)) +
                "-" + formatTwoDigits(calendarToday.get(Calendar.MONTH) + 1) +  "-" + calendarToday.get(Calendar.YEAR);
        datePanel.setTextViewText(R.id.txv_widget_type3_layout__solar_day, solarDay);

        // Lunar day
        String lunarDay = "(Âm lịch: " + formatTwoDigits(arrayLunar[0]) + "/" + formatTwoDigits(arrayLunar[1]) + "/" + formatTwoDigits(arrayLunar[2]) + ")";
        datePanel.setTextViewText(R.id.txv_widget_type3_layout__lunar_day, lunarDay);

        // CanChi takes the four lunar elements, and its result is read in pairs joined by a space.
        // Elements 0 and 1 go to ngay_can_chi, 2 and 3 to thang_can_chi, and 4 and 5 to
        // nam_can_chi, so the result needs at least six entries.
        String[] arrayCanChi = ConvertLunarCalendar.CanChi(arrayLunar[0], arrayLunar[1], arrayLunar[2], arrayLunar[3]);
        datePanel.setTextViewText(R.id.txv_widget_type3_layout__ngay_can_chi, arrayCanChi[0] + " " + arrayCanChi[1]);
        datePanel.setTextViewText(R.id.txv_widget_type3_layout__thang_can_chi, arrayCanChi[2] + " " + arrayCanChi[3]);
        datePanel.setTextViewText(R.id.txv_widget_type3_layout__nam_can_chi, arrayCanChi[4] + " " + arrayCanChi[5]);
    }

    /**
     * Values below 10 go through ZeroPadder with a "0" argument, and all others through
     * IntFormatter with an empty string.
     */
    public String formatTwoDigits(int i) {
        if (i < 10) return ZeroPadder.pad("0", i);
        return IntFormatter.format(i, "");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // A new RemoteViews is built for each id, and setContentWidget reads the clock again
            // for each one.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_type3_layout);
            setContentWidget(views);

            Intent intent = new Intent(context, SplashActivity.class);
            PendingIntent pendingIntent;
            // From S onward a PendingIntent must declare its mutability, so FLAG_MUTABLE is passed
            // there. Below S, FLAG_UPDATE_CURRENT keeps the intent usable for every tap until the
            // next onUpdate replaces it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // The click is bound to the root layout, so a tap anywhere on the widget starts the
            // intent.
            views.setOnClickPendingIntent(R.id.lnl_widget_type3_layout__root, pendingIntent);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
