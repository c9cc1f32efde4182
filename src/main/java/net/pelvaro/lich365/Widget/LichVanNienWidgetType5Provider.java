/*
 * Draws a six-row, 48-cell month grid with solar and lunar dates onto a home-screen widget.
 * onUpdate builds a fresh RemoteViews from the type-5 layout for each widget id and writes the
 * month heading. initDataMonth then walks consecutive days from a Monday and wraps each day's
 * solar date, lunar date, day type and flags in an ItemDayEntity. It passes each entity to
 * getViewAt, which finds the cell's views by name plus position and hands text, icon and colour
 * choices to the helper setters. Finally a tap action that opens SplashActivity is attached and
 * the widget is pushed.
 */
package net.pelvaro.lich365.Widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import hirondelle.date4j.DateTime;

import java.util.Calendar;

import net.pelvaro.lich365.base.models.ItemDayEntity;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.ResourceUtils;
import net.pelvaro.lich365.base.utils.common.CalendarTools;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.ui.splash.SplashActivity;

import unnamed.CalendarMonth;

public class LichVanNienWidgetType5Provider extends AppWidgetProvider {

    private void initDataMonth(Context context, RemoteViews views) {

        Calendar currentCal = Calendar.getInstance();
        Calendar mCal = Calendar.getInstance();
        // With Monday as the week start, setting DAY_OF_WEEK to MONDAY moves back to the Monday on
        // or before the 1st. For example, if the 1st is a Thursday, the grid starts three days
        // earlier in the previous month.
        mCal.setFirstDayOfWeek(Calendar.MONDAY);
        mCal.set(Calendar.DAY_OF_MONTH, 1);
        // This get forces the calendar to resolve the day-of-month change, so the following
        // DAY_OF_WEEK set applies to the week that contains the 1st.
        mCal.get(Calendar.DAY_OF_MONTH);
        mCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        int i = 0;
        // Cells are filled in order, and the pre-increment in the getViewAt call gives positions 1
        // to 48 to match the view id suffixes.
        while (i < 48) {
            Integer year = mCal.get(Calendar.YEAR);
            Integer month = CalendarMonth.getMonth(mCal, Calendar.MONTH, 1);
            Integer day = mCal.get(Calendar.DATE);
            Integer hour = 0;
            Integer minute = 0;
            Integer seconds = 0;
            Integer nanoseconds = 0;
            DateTime date = new DateTime(year, month, day, hour, minute, seconds, nanoseconds);

            // Solar2Lunar takes a 1-based month, hence the +1. The result holds the lunar day at
            // index 0 and the lunar month at index 1.
            int[] lunarCal = ConvertLunarCalendar.Solar2Lunar(mCal.get(Calendar.DATE), mCal.get(Calendar.MONTH) + 1, mCal.get(Calendar.YEAR));
            int ngayHangDao = CalendarTools.getKieuNgay(lunarCal[1], ConvertLunarCalendar.getChiNgay(date));
            // Both DAY_OF_YEAR and YEAR must match, or the same calendar day in another year would
            // also be marked.
            boolean isToday = (currentCal.get(Calendar.DAY_OF_YEAR) == mCal.get(Calendar.DAY_OF_YEAR)) && currentCal.get(Calendar.YEAR) == mCal.get(Calendar.YEAR);
            // Days outside the real current month get the lighter colour variants in the
            // text-colour setters.
            boolean isThisMonth = (currentCal.get(Calendar.MONTH) == mCal.get(Calendar.MONTH) && currentCal.get(Calendar.YEAR) == mCal.get(Calendar.YEAR));
            boolean isChuNhat = (mCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
            ItemDayEntity itemDay = new ItemDayEntity(date, lunarCal, ngayHangDao, isToday, isThisMonth, isChuNhat);
            getViewAt(context, views, itemDay, ++i);
            mCal.add(Calendar.DATE, 1);
        }
    }

    private void setBackgroundItemToday(RemoteViews views, int id, ItemDayEntity itemDay) {
        if (itemDay.isToday())
            views.setViewVisibility(id, View.VISIBLE);
        else
            views.setViewVisibility(id, View.GONE);
    }

    /**
     * Type 1 shows the hoangdao icon and type 2 the hacdao icon. Every other value hides the view.
     */
    private void setImageHoangDao(RemoteViews views, int id, int typeDay) {
        if (typeDay == 1){
            views.setViewVisibility(id, View.VISIBLE);
            views.setImageViewResource(id, R.drawable.ic_hoangdao);
        } else if (typeDay == 2){
            views.setViewVisibility(id, View.VISIBLE);
            views.setImageViewResource(id, R.drawable.ic_hacdao);
        } else
            views.setViewVisibility(id, View.GONE);
    }

    /**
     * Sundays use red tones and other days use grey. Days outside the current month get the paler
     * shade of either.
     */
    private void setTextColorLunarDay(RemoteViews views, int id, ItemDayEntity itemDay) {
        if (itemDay.isSunday()) {
            if (itemDay.isThisMonth())
                views.setTextColor(id, Color.parseColor("#B73D3B"));
            else
                views.setTextColor(id, Color.parseColor("#DB9E9D"));
        } else {
            if (itemDay.isThisMonth())
                views.setTextColor(id, Color.parseColor("#8C8C8C"));
            else
                views.setTextColor(id, Color.parseColor("#AEAEAE"));
        }
    }

    /**
     * Uses the same scheme as the lunar text, but weekday solar numbers are darker greys so they
     * stand out above the lunar line.
     */
    private void setTextColorSolarDay(RemoteViews views, int id, ItemDayEntity itemDay) {
        if (itemDay.isSunday()) {
            if (itemDay.isThisMonth())
                views.setTextColor(id, Color.parseColor("#B73D3B"));
            else
                views.setTextColor(id, Color.parseColor("#DB9E9D"));
        } else {
            if (itemDay.isThisMonth())
                views.setTextColor(id, Color.parseColor("#333333"));
            else
                views.setTextColor(id, Color.parseColor("#AAAAAA"));
        }
    }

    private RemoteViews updateWidgetListView(Context context, int appWidgetId) {

        //which layout to show on widget
        RemoteViews remoteViews = new RemoteViews(
                context.getPackageName(), R.layout.widget_type5_layout
        );
        return remoteViews;
    }

    /**
     * Fill data to view
     */
    public void getViewAt(
            Context context,
            RemoteViews mNav,
            ItemDayEntity itemDay, int position) {

        // Ids are looked up by name with the cell position appended, so the layout must define
        // each named view for all 48 positions.
        mNav.setTextViewText(ResourceUtils.getIdLayout(context, "txv_widget_type5_layout__solar_day" + position),
                itemDay.getNgayDuong().getDay() + "");

        // On the first day of a lunar month the month is shown too, as in "1/8". Other days show
        // only the day number.
        if (itemDay.getNgayAm()[0] == 1) {
            mNav.setTextViewText(ResourceUtils.getIdLayout(context, "txv_widget_type5_layout__lunar_day" + position),
                    itemDay.getNgayAm()[0] + "/" + itemDay.getNgayAm()[1]);
        } else {
            mNav.setTextViewText(ResourceUtils.getIdLayout(context, "txv_widget_type5_layout__lunar_day" + position),
                    itemDay.getNgayAm()[0] + "");
        }

        setImageHoangDao(mNav, ResourceUtils.getIdLayout(context, "txv_widget_type5_layout__type_day_day" + position),
                itemDay.getTypeDay());

        setBackgroundItemToday(mNav, ResourceUtils.getIdLayout(context, "imv_widget_type5_layout__background_day" + position),
                itemDay);

        setTextColorSolarDay(mNav, ResourceUtils.getIdLayout(context, "txv_widget_type5_layout__solar_day" + position),
                itemDay);

        setTextColorLunarDay(mNav, ResourceUtils.getIdLayout(context, "txv_widget_type5_layout__lunar_day" + position),
                itemDay);
    }

    @Override
    public void onUpdate(
            Context context,
            AppWidgetManager appWidgetManager,
            int[] appWidgetIds) {

        //iterate widget
        for (int appWidgetId : appWidgetIds) {

            RemoteViews views = new RemoteViews(context.getPackageName(),
                    R.layout.widget_type5_layout
            );

            Calendar calendarToday = Calendar.getInstance();

            // Calendar.MONTH is zero-based, so one is added; March appears as "Tháng 3".
            views.setTextViewText(R.id.txv_widget_type5_layout__month_and_year, "Tháng " + (calendarToday.get(Calendar.MONTH) + 1) + " - " + calendarToday.get(Calendar.YEAR));

            initDataMonth(context, views);

            //open the app when the widget is tapped
            Intent intent = new Intent(context, SplashActivity.class);
            // On Android S and newer a mutability flag must be given, so FLAG_MUTABLE is used
            // there. Older releases use FLAG_UPDATE_CURRENT.
            views.setOnClickPendingIntent(R.id.lnl_widget_type5_layout__root,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE)
                            : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));

            // Each widget id receives its own freshly filled views.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
