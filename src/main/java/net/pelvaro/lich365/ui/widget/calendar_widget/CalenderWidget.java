/*
 * App-widget provider that fills one layout with the current Monday-to-Sunday week. Each day shows
 * its solar day number, a lunar day number from ConvertLunarCalendar and an icon picked from
 * CalendarTools.getKieuNgay, plus a highlight for today and text colors that dim days outside the
 * current month. onUpdate builds this content for every widget id, attaches a tap target that
 * opens SplashCalendarActivity and sets a preference flag; onDeleted clears that flag once no
 * instance remains. Everything is computed from Calendar.getInstance() inside onUpdate, so the
 * shown week only changes when the system calls onUpdate again.
 */
package net.pelvaro.lich365.ui.widget.calendar_widget;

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
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.CalendarTools;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;

public class CalenderWidget extends AppWidgetProvider {
    /**
     * Colors a Sunday solar number: the first color if its month equals the current month, the
     * second otherwise. Only the month field is compared, e.g. if today is Wednesday the 2nd,
     * Monday the 31st of the previous month gets the second color.
     */
    private void setTextColorSolarSunday(RemoteViews remoteViews, int viewId, Calendar calendar) {
        if (Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
            remoteViews.setTextColor(viewId, Color.parseColor("#B73D3B"));
        } else {
            remoteViews.setTextColor(viewId, Color.parseColor("#DB9E9D"));
        }
    }

    /**
     * Same month test as the solar Sunday helper, applied to the Sunday lunar number view.
     */
    private void setTextColorLunarSunday(RemoteViews remoteViews, int viewId, Calendar calendar) {
        if (Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
            remoteViews.setTextColor(viewId, Color.parseColor("#B73D3B"));
        } else {
            remoteViews.setTextColor(viewId, Color.parseColor("#DB9E9D"));
        }
    }

    /**
     * Month test for Monday to Saturday solar numbers, with their own pair of colors.
     */
    private void setTextColorSolarDay(RemoteViews remoteViews, int viewId, Calendar calendar) {
        if (Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
            remoteViews.setTextColor(viewId, Color.parseColor("#333333"));
        } else {
            remoteViews.setTextColor(viewId, Color.parseColor("#AAAAAA"));
        }
    }

    /**
     * Month test for Monday to Saturday lunar numbers; it still compares solar months, because the
     * passed Calendar holds the solar date.
     */
    private void setTextColorLunarDay(RemoteViews remoteViews, int viewId, Calendar calendar) {
        if (Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
            remoteViews.setTextColor(viewId, Color.parseColor("#8C8C8C"));
        } else {
            remoteViews.setTextColor(viewId, Color.parseColor("#AEAEAE"));
        }
    }

    /**
     * Shows the highlight only when the cell's weekday equals today's weekday. Every call passes a
     * different day of the current week, so exactly one of the seven highlights is visible.
     */
    private void setBackgroundItemToday(RemoteViews remoteViews, int viewId, Calendar calendar) {
        if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == calendar.get(Calendar.DAY_OF_WEEK)) {
            remoteViews.setViewVisibility(viewId, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(viewId, View.GONE);
        }
    }

    /**
     * Fills the seven cells by moving one Calendar through the week. Setting the first day to
     * MONDAY makes set(DAY_OF_WEEK, X) resolve within a Monday-start week, so on a Sunday the week
     * shown is the one ending today.
     */
    private void setContentWidget(RemoteViews remoteViews) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

        // The header is read before the calendar moves, so it shows today's month even when the
        // week spans two months; MONTH is zero-based, so January prints as 1.
        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__month_and_year, "Tháng " + (calendar.get(Calendar.MONTH) + 1) + " - " + calendar.get(Calendar.YEAR));

        //Thứ 2
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Solar2Lunar takes day, 1-based month and year; element 0 of the result is shown as the
        // lunar day and element 1 is passed to getKieuNgay.
        int[] mondayLunarInt = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.YEAR));

        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__solar_monday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__lunar_monday, mondayLunarInt[0] + "");
        // The same date at midnight, with a 1-based month, feeds getChiNgay.
        DateTime dateTime = new DateTime(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);

        // getKieuNgay's result chooses the icon in setImageHoangDao: 1 and 2 each choose a
        // drawable, and any other value hides the view.
        setImageHoangDao(remoteViews, R.id.txv_widget_type1_layout__type_day_monday, CalendarTools.getKieuNgay(mondayLunarInt[1], ConvertLunarCalendar.getChiNgay(dateTime)));

        // The calendar now holds Monday's date, so this highlight shows only when today is a
        // Monday.
        setBackgroundItemToday(remoteViews, R.id.imv_widget_type1_layout__background_monday, calendar);

        setTextColorSolarDay(remoteViews, R.id.txv_widget_type1_layout__solar_monday, calendar);

        setTextColorLunarDay(remoteViews, R.id.txv_widget_type1_layout__lunar_monday, calendar);

        //Thứ 3
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        // Same steps as Monday. set(DAY_OF_WEEK) moves only within the week, so each later cell
        // steps forward from the previous one without rereading today.
        int[] tuesdayLunarInt = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.YEAR));

        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__solar_tuesday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__lunar_tuesday, tuesdayLunarInt[0] + "");
        DateTime dateTime2 = new DateTime(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);

        setImageHoangDao(remoteViews, R.id.txv_widget_type1_layout__type_day_tuesday, CalendarTools.getKieuNgay(tuesdayLunarInt[1], ConvertLunarCalendar.getChiNgay(dateTime2)));

        setBackgroundItemToday(remoteViews, R.id.imv_widget_type1_layout__background_tuesday, calendar);

        setTextColorSolarDay(remoteViews, R.id.txv_widget_type1_layout__solar_tuesday, calendar);

        setTextColorLunarDay(remoteViews, R.id.txv_widget_type1_layout__lunar_tuesday, calendar);

        //Thứ 4
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        // Each cell uses its own view ids; mixing ids between days would write one day's data into
        // another cell.
        int[] wednesdayLunarInt = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.YEAR));

        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__solar_wednesday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__lunar_wednesday, wednesdayLunarInt[0] + "");
        DateTime dateTime3 = new DateTime(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);

        setImageHoangDao(remoteViews, R.id.txv_widget_type1_layout__type_day_wednesday, CalendarTools.getKieuNgay(wednesdayLunarInt[1], ConvertLunarCalendar.getChiNgay(dateTime3)));

        setBackgroundItemToday(remoteViews, R.id.imv_widget_type1_layout__background_wednesday, calendar);

        setTextColorSolarDay(remoteViews, R.id.txv_widget_type1_layout__solar_wednesday, calendar);

        setTextColorLunarDay(remoteViews, R.id.txv_widget_type1_layout__lunar_wednesday, calendar);

        //Thứ 5
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        // Thursday follows the same pattern, including its own highlight and color calls.
        int[] thursdayLunarInt = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.YEAR));

        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__solar_thursday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__lunar_thursday, thursdayLunarInt[0] + "");
        DateTime dateTime4 = new DateTime(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);

        setImageHoangDao(remoteViews, R.id.txv_widget_type1_layout__type_day_thursday, CalendarTools.getKieuNgay(thursdayLunarInt[1], ConvertLunarCalendar.getChiNgay(dateTime4)));

        setBackgroundItemToday(remoteViews, R.id.imv_widget_type1_layout__background_thursday, calendar);

        setTextColorSolarDay(remoteViews, R.id.txv_widget_type1_layout__solar_thursday, calendar);

        setTextColorLunarDay(remoteViews, R.id.txv_widget_type1_layout__lunar_thursday, calendar);

        //Thứ 6
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        // Friday is Monday plus four days, e.g. Monday the 29th in a 30-day month gives Friday the
        // 3rd, which then gets the dimmed colors.
        int[] fridayLunarInt = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.YEAR));

        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__solar_friday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__lunar_friday, fridayLunarInt[0] + "");
        DateTime dateTime5 = new DateTime(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);

        setImageHoangDao(remoteViews, R.id.txv_widget_type1_layout__type_day_friday, CalendarTools.getKieuNgay(fridayLunarInt[1], ConvertLunarCalendar.getChiNgay(dateTime5)));

        setBackgroundItemToday(remoteViews, R.id.imv_widget_type1_layout__background_friday, calendar);

        setTextColorSolarDay(remoteViews, R.id.txv_widget_type1_layout__solar_friday, calendar);

        setTextColorLunarDay(remoteViews, R.id.txv_widget_type1_layout__lunar_friday, calendar);

        //Thứ 7
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        // Saturday still uses the ordinary day colors; only Sunday switches to the separate color
        // helpers.
        int[] saturdayLunarInt = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.YEAR));

        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__solar_saturday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__lunar_saturday, saturdayLunarInt[0] + "");
        DateTime dateTime6 = new DateTime(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);

        setImageHoangDao(remoteViews, R.id.txv_widget_type1_layout__type_day_saturday, CalendarTools.getKieuNgay(saturdayLunarInt[1], ConvertLunarCalendar.getChiNgay(dateTime6)));

        setBackgroundItemToday(remoteViews, R.id.imv_widget_type1_layout__background_saturday, calendar);

        setTextColorSolarDay(remoteViews, R.id.txv_widget_type1_layout__solar_saturday, calendar);

        setTextColorLunarDay(remoteViews, R.id.txv_widget_type1_layout__lunar_saturday, calendar);

        //Chủ nhật
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // Sunday closes the Monday-start week, six days after Monday, e.g. Monday the 29th in a
        // 30-day month gives Sunday the 5th of the next month.
        int[] sundayLunarInt = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.YEAR));

        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__solar_sunday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        remoteViews.setTextViewText(R.id.txv_widget_type1_layout__lunar_sunday, sundayLunarInt[0] + "");
        DateTime dateTime7 = new DateTime(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);

        setImageHoangDao(remoteViews, R.id.txv_widget_type1_layout__type_day_sunday, CalendarTools.getKieuNgay(sundayLunarInt[1], ConvertLunarCalendar.getChiNgay(dateTime7)));

        setBackgroundItemToday(remoteViews, R.id.imv_widget_type1_layout__background_sunday, calendar);

        // Sunday swaps in its own color pair in place of the day helpers, keeping the same month
        // test.
        setTextColorSolarSunday(remoteViews, R.id.txv_widget_type1_layout__solar_sunday, calendar);
        setTextColorLunarSunday(remoteViews, R.id.txv_widget_type1_layout__lunar_sunday, calendar);
    }

    /**
     * Maps the getKieuNgay result to an icon: 1 shows ic_hoangdao, 2 shows ic_hacdao, and anything
     * else removes the view with GONE.
     */
    private void setImageHoangDao(RemoteViews remoteViews, int viewId, int type) {
        if (type == 1) {
            remoteViews.setViewVisibility(viewId, View.VISIBLE);
            remoteViews.setImageViewResource(viewId, R.drawable.ic_hoangdao);
        } else if (type == 2) {
            remoteViews.setViewVisibility(viewId, View.VISIBLE);
            remoteViews.setImageViewResource(viewId, R.drawable.ic_hacdao);
        } else {
            remoteViews.setViewVisibility(viewId, View.GONE);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Marks the widget as no longer placed once its last instance is removed, for code that
        // reads this preference.
        if (AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, CalenderWidget.class)).length == 0) {
            SharedPreferencesUtils.setCreatedWidgetType3(context, false);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The flag is set on every update, not just the first, so it reads true whenever any
        // instance has been refreshed.
        SharedPreferencesUtils.setCreatedWidgetType3(context, true);
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_type_layout);

            setContentWidget(remoteViews);

            // Every instance gets the same PendingIntent because the request code and intent are
            // identical; FLAG_IMMUTABLE satisfies the mutability flag Android requires from API
            // 31.
            Intent intent = new Intent(context, SplashCalendarActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            remoteViews.setOnClickPendingIntent(R.id.btn_xem_chi_tiet, pendingIntent);

            // Replaces this widget's whole view with the newly built content.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
