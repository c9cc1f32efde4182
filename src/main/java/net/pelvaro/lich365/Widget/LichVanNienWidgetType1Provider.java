/*
 * Builds a home-screen widget showing the current Monday-to-Sunday week. Each day gets its solar
 * date, a lunar day number from ConvertLunarCalendar, an icon chosen from
 * CalendarTools.getKieuNgay, a marker for today's weekday, and colours that mute days outside the
 * current month. onUpdate builds a new RemoteViews for each widget id, fills it through
 * setContentWidget, and attaches a tap that opens SplashCalendarActivity. setContentWidget moves
 * one Calendar through the seven weekdays, and each helper reads the current time again to compare
 * it with the day being drawn. A preference flag set through setCreatedWidgetType3 is raised on
 * every update and cleared in onDeleted once no instance of this provider remains.
 */
package net.pelvaro.lich365.Widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import hirondelle.date4j.DateTime;

import java.util.Calendar;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.CalendarTools;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.ui.widget.calendar_widget.SplashCalendarActivity;

import unnamed.CalendarMonth;

/**
 * Implementation of App Widget functionality.
 */
public class LichVanNienWidgetType1Provider extends AppWidgetProvider {

    /**
     * Shows the today marker of a weekday cell when that cell's weekday equals today's. Only
     * DAY_OF_WEEK is compared, which works because setContentWidget passes only days of the week
     * containing today. For example, on a Thursday only the Thursday background becomes VISIBLE
     * and the other six become GONE.
     */
    private void setBackgroundItemToday(RemoteViews remoteView, int id, Calendar calendarDate) {
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.DAY_OF_WEEK) == calendarDate.get(Calendar.DAY_OF_WEEK)) {
            remoteView.setViewVisibility(id, View.VISIBLE);
        } else {
            remoteView.setViewVisibility(id, View.GONE);
        }
    }

    private void setContentWidget(RemoteViews views) {
        Calendar cal = Calendar.getInstance();
        // Monday must be the first day of the week before any DAY_OF_WEEK is set. That way the
        // seven set calls below resolve within a Monday-to-Sunday week, and Sunday lands after
        // Saturday rather than before Monday.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // The header is read before the weekday is moved, so it names today's month and year even
        // when Monday or Sunday falls in a neighbouring month. MONTH is zero-based, hence the plus
        // one.
        views.setTextViewText(R.id.txv_widget_type1_layout__month_and_year, "Tháng " + (cal.get(Calendar.MONTH) + 1) + " - " + cal.get(Calendar.YEAR));

        //Monday
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Each weekday block repeats the same steps on the moved Calendar. It converts to lunar,
        // writes both numbers, builds a midnight DateTime for getChiNgay, derives the icon type,
        // then sets the marker and colours. Example: if today is Wednesday the 2nd, Monday
        // resolves to the last day of the previous month, so its numbers get the muted colours.
        final int[] arrayLunarMonday = ConvertLunarCalendar.Solar2Lunar(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
        final int solarMonday = cal.get(Calendar.DATE);
        // Element 0 of the Solar2Lunar result is written as the lunar day; element 1 is kept for
        // getKieuNgay below.
        final int lunarMonday = arrayLunarMonday[0];
        views.setTextViewText(R.id.txv_widget_type1_layout__solar_monday, "" + solarMonday);
        views.setTextViewText(R.id.txv_widget_type1_layout__lunar_monday, "" + lunarMonday);
        // All time fields are zero, so getChiNgay sees only the calendar day.
        DateTime dateTimeMonday = new DateTime(cal.get(Calendar.YEAR), CalendarMonth.getMonth(cal, Calendar.MONTH, 1),
                cal.get(Calendar.DATE), 0, 0, 0, 0);
        // The result matters only to setImageHoangDao, where 1 and 2 pick an icon and any other
        // value hides it.
        int typeDayMonday = CalendarTools.getKieuNgay(arrayLunarMonday[1], ConvertLunarCalendar.getChiNgay(dateTimeMonday));
        setImageHoangDao(views, R.id.txv_widget_type1_layout__type_day_monday, typeDayMonday);
        setBackgroundItemToday(views, R.id.imv_widget_type1_layout__background_monday, cal);
        setTextColorSolarDay(views, R.id.txv_widget_type1_layout__solar_monday, cal);
        setTextColorLunarDay(views, R.id.txv_widget_type1_layout__lunar_monday, cal);

        // Tuesday
        cal.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        final int[] arrayLunarTuesday = ConvertLunarCalendar.Solar2Lunar(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
        final int solarTuesday = cal.get(Calendar.DATE);
        final int lunarTuesday = arrayLunarTuesday[0];
        views.setTextViewText(R.id.txv_widget_type1_layout__solar_tuesday, "" + solarTuesday);
        views.setTextViewText(R.id.txv_widget_type1_layout__lunar_tuesday, "" + lunarTuesday);
        DateTime datetimeTuesday = new DateTime(cal.get(Calendar.YEAR), CalendarMonth.getMonth(cal, Calendar.MONTH, 1),
                cal.get(Calendar.DATE), 0, 0, 0, 0);
        int typeDayTuesday = CalendarTools.getKieuNgay(arrayLunarTuesday[1], ConvertLunarCalendar.getChiNgay(datetimeTuesday));
        setImageHoangDao(views, R.id.txv_widget_type1_layout__type_day_tuesday, typeDayTuesday);
        setBackgroundItemToday(views, R.id.imv_widget_type1_layout__background_tuesday, cal);
        setTextColorSolarDay(views, R.id.txv_widget_type1_layout__solar_tuesday, cal);
        setTextColorLunarDay(views, R.id.txv_widget_type1_layout__lunar_tuesday, cal);

        //Wednesday
        cal.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        final int[] arrayLunarWednesday = ConvertLunarCalendar.Solar2Lunar(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
        final int solarWednesday = cal.get(Calendar.DATE);
        final int lunarWednesday = arrayLunarWednesday[0];
        views.setTextViewText(R.id.txv_widget_type1_layout__solar_wednesday, "" + solarWednesday);
        views.setTextViewText(R.id.txv_widget_type1_layout__lunar_wednesday, "" + lunarWednesday);
        DateTime dateTimeWednesday = new DateTime(cal.get(Calendar.YEAR), CalendarMonth.getMonth(cal, Calendar.MONTH, 1),
                cal.get(Calendar.DATE), 0, 0, 0, 0);
        int typeDayWednesday = CalendarTools.getKieuNgay(arrayLunarWednesday[1], ConvertLunarCalendar.getChiNgay(dateTimeWednesday));
        setImageHoangDao(views, R.id.txv_widget_type1_layout__type_day_wednesday, typeDayWednesday);
        setBackgroundItemToday(views, R.id.imv_widget_type1_layout__background_wednesday, cal);
        setTextColorSolarDay(views, R.id.txv_widget_type1_layout__solar_wednesday, cal);
        setTextColorLunarDay(views, R.id.txv_widget_type1_layout__lunar_wednesday, cal);

        //Thursday
        cal.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        final int[] arrayLunarThursday = ConvertLunarCalendar.Solar2Lunar(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
        final int solarThursday = cal.get(Calendar.DATE);
        final int lunarThursday = arrayLunarThursday[0];
        views.setTextViewText(R.id.txv_widget_type1_layout__solar_thursday, "" + solarThursday);
        views.setTextViewText(R.id.txv_widget_type1_layout__lunar_thursday, "" + lunarThursday);
        DateTime dateTimeThursday = new DateTime(cal.get(Calendar.YEAR), CalendarMonth.getMonth(cal, Calendar.MONTH, 1),
                cal.get(Calendar.DATE), 0, 0, 0, 0);
        int typeDayThursday = CalendarTools.getKieuNgay(arrayLunarThursday[1], ConvertLunarCalendar.getChiNgay(dateTimeThursday));
        setImageHoangDao(views, R.id.txv_widget_type1_layout__type_day_thursday, typeDayThursday);
        setBackgroundItemToday(views, R.id.imv_widget_type1_layout__background_thursday, cal);
        setTextColorSolarDay(views, R.id.txv_widget_type1_layout__solar_thursday, cal);
        setTextColorLunarDay(views, R.id.txv_widget_type1_layout__lunar_thursday, cal);

        //Friday
        cal.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        final int[] arrayLunarFriday = ConvertLunarCalendar.Solar2Lunar(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
        final int solarFriday = cal.get(Calendar.DATE);
        final int lunarFriday = arrayLunarFriday[0];
        views.setTextViewText(R.id.txv_widget_type1_layout__solar_friday, "" + solarFriday);
        views.setTextViewText(R.id.txv_widget_type1_layout__lunar_friday, "" + lunarFriday);
        DateTime dateTimeFriday = new DateTime(cal.get(Calendar.YEAR), CalendarMonth.getMonth(cal, Calendar.MONTH, 1),
                cal.get(Calendar.DATE), 0, 0, 0, 0);
        int typeDayFriday = CalendarTools.getKieuNgay(arrayLunarFriday[1], ConvertLunarCalendar.getChiNgay(dateTimeFriday));
        setImageHoangDao(views, R.id.txv_widget_type1_layout__type_day_friday, typeDayFriday);
        setBackgroundItemToday(views, R.id.imv_widget_type1_layout__background_friday, cal);
        setTextColorSolarDay(views, R.id.txv_widget_type1_layout__solar_friday, cal);
        setTextColorLunarDay(views, R.id.txv_widget_type1_layout__lunar_friday, cal);

        //Saturday
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        final int[] arrayLunarSaturday = ConvertLunarCalendar.Solar2Lunar(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
        final int solarSaturday = cal.get(Calendar.DATE);
        final int lunarSaturday = arrayLunarSaturday[0];
        views.setTextViewText(R.id.txv_widget_type1_layout__solar_saturday, "" + solarSaturday);
        views.setTextViewText(R.id.txv_widget_type1_layout__lunar_saturday, "" + lunarSaturday);
        DateTime dateTimeSaturday = new DateTime(cal.get(Calendar.YEAR), CalendarMonth.getMonth(cal, Calendar.MONTH, 1),
                cal.get(Calendar.DATE), 0, 0, 0, 0);
        int typeDaySaturday = CalendarTools.getKieuNgay(arrayLunarSaturday[1], ConvertLunarCalendar.getChiNgay(dateTimeSaturday));
        setImageHoangDao(views, R.id.txv_widget_type1_layout__type_day_saturday, typeDaySaturday);
        setBackgroundItemToday(views, R.id.imv_widget_type1_layout__background_saturday, cal);
        setTextColorSolarDay(views, R.id.txv_widget_type1_layout__solar_saturday, cal);
        setTextColorLunarDay(views, R.id.txv_widget_type1_layout__lunar_saturday, cal);

        //Sunday
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // Sunday is set last and, with Monday as the first day of the week, is the day after
        // Saturday in the same row.
        final int[] arrayLunarSunday = ConvertLunarCalendar.Solar2Lunar(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
        final int solarSunday = cal.get(Calendar.DATE);
        final int lunarSunday = arrayLunarSunday[0];
        views.setTextViewText(R.id.txv_widget_type1_layout__solar_sunday, "" + solarSunday);
        views.setTextViewText(R.id.txv_widget_type1_layout__lunar_sunday, "" + lunarSunday);
        DateTime dateTimeSunday = new DateTime(cal.get(Calendar.YEAR), CalendarMonth.getMonth(cal, Calendar.MONTH, 1),
                cal.get(Calendar.DATE), 0, 0, 0, 0);
        int typeDaySunday = CalendarTools.getKieuNgay(arrayLunarSunday[1], ConvertLunarCalendar.getChiNgay(dateTimeSunday));
        setImageHoangDao(views, R.id.txv_widget_type1_layout__type_day_sunday, typeDaySunday);
        setBackgroundItemToday(views, R.id.imv_widget_type1_layout__background_sunday, cal);
        // Sunday uses the red colour helpers for both numbers instead of the grey ones used for
        // Monday to Saturday.
        setTextColorSolarSunday(views, R.id.txv_widget_type1_layout__solar_sunday, cal);
        setTextColorLunarSunday(views, R.id.txv_widget_type1_layout__lunar_sunday, cal);
    }

    /**
     * Every branch sets visibility explicitly, so the outcome does not depend on the layout's
     * default for the icon view.
     */
    private void setImageHoangDao(RemoteViews views, int id, int typeDay) {
        /**
         * 1 ngày hoàng đạo
         * 2 ngày hắc đạo
         * khác: ẩn biểu tượng
         */
        if (typeDay == 1) {
            views.setViewVisibility(id, View.VISIBLE);
            views.setImageViewResource(id, R.drawable.ic_hoangdao);
        } else if (typeDay == 2) {
            views.setViewVisibility(id, View.VISIBLE);
            views.setImageViewResource(id, R.drawable.ic_hacdao);
        } else {
            views.setViewVisibility(id, View.GONE);
        }
    }

    /**
     * Colours a weekday's lunar number darker grey when its month equals today's month, and
     * lighter grey otherwise. Comparing MONTH alone is enough because a Monday-to-Sunday week
     * spans at most two adjacent months, whose MONTH values always differ.
     */
    private void setTextColorLunarDay(RemoteViews views, int id, Calendar calendarDate) {
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.MONTH) == calendarDate.get(Calendar.MONTH)) {
            views.setTextColor(id, Color.parseColor("#8C8C8C"));
        } else {
            views.setTextColor(id, Color.parseColor("#AEAEAE"));
        }
    }

    /**
     * Sunday variant of setTextColorLunarDay, using deep red for today's month and pale red
     * otherwise. It uses the same pair as setTextColorSolarSunday, so both Sunday numbers match.
     */
    private void setTextColorLunarSunday(RemoteViews views, int resId, Calendar calendarDate) {
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.MONTH) == calendarDate.get(Calendar.MONTH)) {
            views.setTextColor(resId, Color.parseColor("#B73D3B"));
        } else {
            views.setTextColor(resId, Color.parseColor("#DB9E9D"));
        }
    }

    /**
     * Same month test as setTextColorLunarDay, but with a darker pair of greys than the lunar
     * number gets.
     */
    private void setTextColorSolarDay(RemoteViews views, int id, Calendar calendarDate) {
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.MONTH) == calendarDate.get(Calendar.MONTH)) {
            views.setTextColor(id, Color.parseColor("#333333"));
        } else {
            views.setTextColor(id, Color.parseColor("#AAAAAA"));
        }
    }

    /**
     * Solar counterpart of setTextColorLunarSunday, with the same month test and red pair.
     */
    private void setTextColorSolarSunday(RemoteViews views, int resId, Calendar calendarDate) {
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.MONTH) == calendarDate.get(Calendar.MONTH)) {
            views.setTextColor(resId, Color.parseColor("#B73D3B"));
        } else {
            views.setTextColor(resId, Color.parseColor("#DB9E9D"));
        }
    }

    /**
     * The system calls this for each removal, so the type 3 flag is cleared only when no other
     * instances of this widget remain.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // When the user deletes the last widget, mark it as no longer created.
        super.onDeleted(context, appWidgetIds);
        // The ids are queried again after super.onDeleted, so the removed instances are no longer
        // counted.
        if (AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, LichVanNienWidgetType1Provider.class)).length == 0) {
            SharedPreferencesUtils.setCreatedWidgetType3(context, false);
        }
        // The delete event is logged on every call, even when other instances remain.
        new FireBaseTracking().logEvent(context, "delete_widget_type_3");
    }

    /**
     * The framework calls onEnabled only when the first instance of this provider is placed, so
     * add_widget_type_3 is logged once per such transition, not once per widget.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        new FireBaseTracking().logEvent(context, "add_widget_type_3");

    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The flag is raised on every update, so any update after onDeleted cleared it sets it
        // again.
        SharedPreferencesUtils.setCreatedWidgetType3(context, true);
        for (int i = 0; i < appWidgetIds.length; i++) {
            int appWidgetId = appWidgetIds[i];
            // A new RemoteViews is built for each id, so every instance receives the full week and
            // nothing is shared between ids.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_type1_layout);
            setContentWidget(views);
            Intent intent = new Intent(context, SplashCalendarActivity.class);
            // Request code 0 and an identical Intent give every instance an equal PendingIntent.
            // FLAG_IMMUTABLE stops the intent from being changed when it is sent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.btn_xem_chi_tiet, pendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
