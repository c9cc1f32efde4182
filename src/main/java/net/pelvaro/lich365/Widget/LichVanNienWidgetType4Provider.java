/*
 * Fills a home-screen widget showing today's solar date, its lunar date and can-chi labels, a set
 * of six highlighted hour panels, and a Monday-to-Sunday strip of the current week. onUpdate
 * builds a fresh RemoteViews for each widget id, and setContentWidget writes all text, colors and
 * visibilities into it. The header is filled first from today's date. A single Calendar is then
 * moved through the seven weekdays in order, and each day's values go through the private color,
 * background and icon helpers. Tapping the widget root opens SplashActivity.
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

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.common.CalendarTools;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.ui.splash.SplashActivity;

import unnamed.CalendarMonth;

/**
 * Keeps no fields, so every update recomputes everything from the system clock and no state
 * carries between calls.
 */
public class LichVanNienWidgetType4Provider extends AppWidgetProvider {
    /**
     * Writes every widget field into the given RemoteViews. It must finish before updateAppWidget
     * is called, because RemoteViews only records the setter calls and applies them later on the
     * host.
     */
    private void setContentWidget(Context context, RemoteViews views) {
        Calendar calendar = Calendar.getInstance();
        // The Monday start matters for the week strip below. Calendar resolves a later
        // set(DAY_OF_WEEK, ...) inside the current week as defined by getFirstDayOfWeek, so the
        // Sunday set lands on the Sunday after this Monday and not the one before it.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        DateTime dateTime = new DateTime(calendar.get(Calendar.YEAR), CalendarMonth.getMonth(calendar, Calendar.MONTH, 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);
        // Calendar.MONTH is zero-based, so one is added before the conversion. The returned array
        // is used as lunar day, month and year in indexes 0 to 2, and all four elements are passed
        // on to CanChi.
        int[] lunarDate = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        // The six strings are read in pairs: 0 and 1 for the day label, 2 and 3 for the month, 4
        // and 5 for the year. Index 1 alone also drives the hour panels.
        String[] canChi = ConvertLunarCalendar.CanChi(lunarDate[0], lunarDate[1], lunarDate[2], lunarDate[3]);
        // Built from the DateTime fields as day/month/year with no zero padding, so for example
        // 5/3/2024.
        String dateTimeSolar = dateTime.getDay() + "/" + dateTime.getMonth() + "/" + dateTime.getYear();

        // The weekday label comes from DateTime.getWeekDay passed through the converter, not from
        // Calendar.DAY_OF_WEEK.
        views.setTextViewText(R.id.txv_widget_type4_layout__thu, ConvertLunarCalendar.getDayOfWeek(dateTime.getWeekDay()));
        views.setTextViewText(R.id.txv_widget_type4_layout__day, dateTimeSolar);
        // The lunar date is shown in parentheses in the same day/month/year order, taken from
        // indexes 0, 1 and 2 of the conversion result.
        views.setTextViewText(R.id.txv_widget_type4_layout__day_am_lich,
                "(Âm lịch: " + lunarDate[0] +
                        "/" + lunarDate[1] +
                        "/" + lunarDate[2] + ")");
        views.setTextViewText(R.id.txv_widget_type4_layout__day_can_chi, canChi[0] + " " + canChi[1]);
        views.setTextViewText(R.id.txv_widget_type4_layout__month_can_chi, canChi[2] + " " + canChi[3]);
        views.setTextViewText(R.id.txv_widget_type4_layout__year_can_chi, canChi[4] + " " + canChi[5]);

        // Only the second element of the day pair is passed, and setGioHoangDao turns it into an
        // index that picks which six of the twelve hour panels stay visible.
        setGioHoangDao(context, views, canChi[1]);

        // From here on the shared calendar is changed in place. That is why the header above has
        // to be computed first, because afterwards the calendar no longer holds today. Each
        // weekday block reads day, month and year again after its set call, since the day may fall
        // in the previous or next month or year.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Every weekday block repeats the same steps: convert the moved date to lunar, show the
        // solar day number and only the lunar day number, then set the day-type icon, the today
        // highlight and the text colors.
        lunarDate = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        views.setTextViewText(R.id.txv_widget_type4_layout__solar_monday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        views.setTextViewText(R.id.txv_widget_type4_layout__lunar_monday, lunarDate[0] + "");
        // A DateTime is rebuilt for each weekday only so getChiNgay can take the moved date. The
        // month argument is made the same way as for today's header.
        DateTime dateTimeMonday = new DateTime(calendar.get(Calendar.YEAR), CalendarMonth.getMonth(calendar, Calendar.MONTH, 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);
        // The day type comes from the lunar month together with the day's chi. setImageHoangDao
        // then decides whether an icon shows, and which one.
        setImageHoangDao(views, R.id.txv_widget_type4_layout__type_day_monday, CalendarTools.getKieuNgay(lunarDate[1], ConvertLunarCalendar.getChiNgay(dateTimeMonday)));
        // Shows the highlight layer only on the cell whose weekday matches the current weekday, so
        // exactly one cell of the strip is marked.
        setBackgroundItemToday(views, R.id.imv_widget_type4_layout__background_monday, calendar);
        // The text is dimmed when this weekday falls outside the current month. For example, if
        // today is Thursday the 2nd, Monday and Tuesday belong to the previous month and get the
        // lighter color.
        setTextColorSolarDay(views, R.id.txv_widget_type4_layout__solar_monday, calendar);
        setTextColorLunarDay(views, R.id.txv_widget_type4_layout__lunar_monday, calendar);

        // The calendar still holds the same week after the Monday set, so setting TUESDAY moves
        // one day forward and not into another week. The same holds for each later block.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        lunarDate = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        views.setTextViewText(R.id.txv_widget_type4_layout__solar_tuesday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        views.setTextViewText(R.id.txv_widget_type4_layout__lunar_tuesday, lunarDate[0] + "");
        DateTime dateTimeTuesday = new DateTime(calendar.get(Calendar.YEAR), CalendarMonth.getMonth(calendar, Calendar.MONTH, 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);
        setImageHoangDao(views, R.id.txv_widget_type4_layout__type_day_tuesday, CalendarTools.getKieuNgay(lunarDate[1], ConvertLunarCalendar.getChiNgay(dateTimeTuesday)));
        setBackgroundItemToday(views, R.id.imv_widget_type4_layout__background_tuesday, calendar);
        setTextColorSolarDay(views, R.id.txv_widget_type4_layout__solar_tuesday, calendar);
        setTextColorLunarDay(views, R.id.txv_widget_type4_layout__lunar_tuesday, calendar);

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        lunarDate = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        views.setTextViewText(R.id.txv_widget_type4_layout__solar_wednesday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        views.setTextViewText(R.id.txv_widget_type4_layout__lunar_wednesday, lunarDate[0] + "");
        DateTime dateTimeWednesday = new DateTime(calendar.get(Calendar.YEAR), CalendarMonth.getMonth(calendar, Calendar.MONTH, 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);
        setImageHoangDao(views, R.id.txv_widget_type4_layout__type_day_wednesday, CalendarTools.getKieuNgay(lunarDate[1], ConvertLunarCalendar.getChiNgay(dateTimeWednesday)));
        setBackgroundItemToday(views, R.id.imv_widget_type4_layout__background_wednesday, calendar);
        setTextColorSolarDay(views, R.id.txv_widget_type4_layout__solar_wednesday, calendar);
        setTextColorLunarDay(views, R.id.txv_widget_type4_layout__lunar_wednesday, calendar);

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        lunarDate = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        views.setTextViewText(R.id.txv_widget_type4_layout__solar_thursday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        views.setTextViewText(R.id.txv_widget_type4_layout__lunar_thursday, lunarDate[0] + "");
        DateTime dateTimeThursday = new DateTime(calendar.get(Calendar.YEAR), CalendarMonth.getMonth(calendar, Calendar.MONTH, 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);
        setImageHoangDao(views, R.id.txv_widget_type4_layout__type_day_thursday, CalendarTools.getKieuNgay(lunarDate[1], ConvertLunarCalendar.getChiNgay(dateTimeThursday)));
        setBackgroundItemToday(views, R.id.imv_widget_type4_layout__background_thursday, calendar);
        setTextColorSolarDay(views, R.id.txv_widget_type4_layout__solar_thursday, calendar);
        setTextColorLunarDay(views, R.id.txv_widget_type4_layout__lunar_thursday, calendar);

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        lunarDate = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        views.setTextViewText(R.id.txv_widget_type4_layout__solar_friday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        views.setTextViewText(R.id.txv_widget_type4_layout__lunar_friday, lunarDate[0] + "");
        DateTime dateTimeFriday = new DateTime(calendar.get(Calendar.YEAR), CalendarMonth.getMonth(calendar, Calendar.MONTH, 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);
        setImageHoangDao(views, R.id.txv_widget_type4_layout__type_day_friday, CalendarTools.getKieuNgay(lunarDate[1], ConvertLunarCalendar.getChiNgay(dateTimeFriday)));
        setBackgroundItemToday(views, R.id.imv_widget_type4_layout__background_friday, calendar);
        setTextColorSolarDay(views, R.id.txv_widget_type4_layout__solar_friday, calendar);
        setTextColorLunarDay(views, R.id.txv_widget_type4_layout__lunar_friday, calendar);

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        lunarDate = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        views.setTextViewText(R.id.txv_widget_type4_layout__solar_saturday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        views.setTextViewText(R.id.txv_widget_type4_layout__lunar_saturday, lunarDate[0] + "");
        DateTime dateTimeSaturday = new DateTime(calendar.get(Calendar.YEAR), CalendarMonth.getMonth(calendar, Calendar.MONTH, 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);
        setImageHoangDao(views, R.id.txv_widget_type4_layout__type_day_saturday, CalendarTools.getKieuNgay(lunarDate[1], ConvertLunarCalendar.getChiNgay(dateTimeSaturday)));
        setBackgroundItemToday(views, R.id.imv_widget_type4_layout__background_saturday, calendar);
        setTextColorSolarDay(views, R.id.txv_widget_type4_layout__solar_saturday, calendar);
        setTextColorLunarDay(views, R.id.txv_widget_type4_layout__lunar_saturday, calendar);

        // With Monday as the first day of the week, setting SUNDAY moves to the last day of this
        // strip. On a Sunday it keeps today's date.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        lunarDate = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        views.setTextViewText(R.id.txv_widget_type4_layout__solar_sunday, calendar.get(Calendar.DAY_OF_MONTH) + "");
        views.setTextViewText(R.id.txv_widget_type4_layout__lunar_sunday, lunarDate[0] + "");
        DateTime dateTimeSunday = new DateTime(calendar.get(Calendar.YEAR), CalendarMonth.getMonth(calendar, Calendar.MONTH, 1), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);
        setImageHoangDao(views, R.id.txv_widget_type4_layout__type_day_sunday, CalendarTools.getKieuNgay(lunarDate[1], ConvertLunarCalendar.getChiNgay(dateTimeSunday)));
        setBackgroundItemToday(views, R.id.imv_widget_type4_layout__background_sunday, calendar);
        // Sunday uses its own pair of helpers so its numbers get a different color pair from the
        // other six days. The rule for choosing between the colors stays the same.
        setTextColorSolarSunday(views, R.id.txv_widget_type4_layout__solar_sunday, calendar);
        setTextColorLunarSunday(views, R.id.txv_widget_type4_layout__lunar_sunday, calendar);

    }

    /**
     * Picks the first color when the cell's month equals the current month and the second
     * otherwise. Only the month field is compared, so the year plays no part in the choice.
     */
    private void setTextColorSolarDay(RemoteViews views, int idView, Calendar calendar) {
        if (Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
            views.setTextColor(idView, Color.parseColor("#333333"));
        } else {
            views.setTextColor(idView, Color.parseColor("#AAAAAA"));
        }
    }
    /**
     * Same month test as the solar helper but with its own pair of colors for the smaller lunar
     * number under each solar day.
     */
    private void setTextColorLunarDay(RemoteViews views, int idView, Calendar calendar) {
        if (Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
            views.setTextColor(idView, Color.parseColor("#8C8C8C"));
        } else {
            views.setTextColor(idView, Color.parseColor("#AEAEAE"));
        }
    }
    /**
     * Same month test again, applied to the Sunday solar number with the Sunday color pair.
     */
    private void setTextColorSolarSunday(RemoteViews views, int idView, Calendar calendar) {
        if (Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
            views.setTextColor(idView, Color.parseColor("#B73D3B"));
        } else {
            views.setTextColor(idView, Color.parseColor("#DB9E9D"));
        }
    }
    /**
     * Has the same body as the Sunday solar helper, so both Sunday numbers always get the same
     * color.
     */
    private void setTextColorLunarSunday(RemoteViews views, int idView, Calendar calendar) {
        if (Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
            views.setTextColor(idView, Color.parseColor("#B73D3B"));
        } else {
            views.setTextColor(idView, Color.parseColor("#DB9E9D"));
        }
    }

    /**
     * Reads the weekday of a new Calendar instance instead of the date itself. That works because
     * every cell it is called for lies in the current week, so a matching weekday means the cell
     * is today.
     */
    private void setBackgroundItemToday(RemoteViews views, int idView, Calendar calendar) {
        Calendar c = Calendar.getInstance();
        int currDay = c.get(Calendar.DAY_OF_WEEK);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // A non-matching cell is set to GONE, not INVISIBLE, so the layout gives it no space.
        if (currDay == day) {
            views.setViewVisibility(idView, View.VISIBLE);
        } else {
            views.setViewVisibility(idView, View.GONE);
        }
    }

    /**
     * Maps the day-type code to the cell's icon: 1 shows ic_hoangdao, 2 shows ic_hacdao, and any
     * other value hides the view. Because the view is made visible again in the first two
     * branches, the result does not depend on its earlier state.
     */
    private void setImageHoangDao(RemoteViews views, int idView, int kieuNgay) {
        if (kieuNgay == 1) {
            views.setViewVisibility(idView, View.VISIBLE);
            views.setImageViewResource(idView, R.drawable.ic_hoangdao);
        } else if (kieuNgay == 2) {
            views.setViewVisibility(idView, View.VISIBLE);
            views.setImageViewResource(idView, R.drawable.ic_hacdao);
        } else {
            views.setViewVisibility(idView, View.GONE);
        }
    }

    /**
     * Switches the twelve hour panels so that six are visible and six are GONE for the given chi.
     * Each case sets all twelve panels explicitly, so no panel keeps a value from the layout.
     */
    private void setGioHoangDao(Context context, RemoteViews views, String chi) {
        // A new CalendarTools is built on every call only to reach indexOfChi. The returned index
        // chooses the case below.
        int chiIndex = new CalendarTools(context).indexOfChi(chi);
        // The index values are grouped in pairs six apart (0 with 6, 1 with 7, and so on up to 5
        // with 11), and each pair shares one panel pattern. For example, index 8 gives the same
        // panels as index 2.
        switch (chiIndex) {
            case 0:
            case 6: {
                views.setViewVisibility(R.id.lnl_widget_type4_layout__ty, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__suu, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__dan, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__mao, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__thin, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__06_ty, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__ngo, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__mui, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__than, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__dau, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__tuat, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__hoi, View.GONE);
                break;
            }
            case 1:
            case 7: {
                views.setViewVisibility(R.id.lnl_widget_type4_layout__ty, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__suu, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__dan, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__mao, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__thin, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__06_ty, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__ngo, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__mui, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__than, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__dau, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__tuat, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__hoi, View.VISIBLE);
                break;
            }
            case 2:
            case 8: {
                views.setViewVisibility(R.id.lnl_widget_type4_layout__ty, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__suu, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__dan, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__mao, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__thin, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__06_ty, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__ngo, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__mui, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__than, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__dau, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__tuat, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__hoi, View.GONE);
                break;
            }
            case 3:
            case 9: {
                views.setViewVisibility(R.id.lnl_widget_type4_layout__ty, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__suu, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__dan, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__mao, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__thin, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__06_ty, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__ngo, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__mui, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__than, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__dau, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__tuat, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__hoi, View.GONE);
                break;
            }
            case 4:
            case 10: {
                views.setViewVisibility(R.id.lnl_widget_type4_layout__ty, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__suu, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__dan, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__mao, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__thin, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__06_ty, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__ngo, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__mui, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__than, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__dau, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__tuat, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__hoi, View.VISIBLE);
                break;
            }
            case 5:
            case 11: {
                views.setViewVisibility(R.id.lnl_widget_type4_layout__ty, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__suu, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__dan, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__mao, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__thin, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__06_ty, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__ngo, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__mui, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__than, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__dau, View.GONE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__tuat, View.VISIBLE);
                views.setViewVisibility(R.id.lnl_widget_type4_layout__hoi, View.VISIBLE);
                break;
            }
            // An index outside 0 to 11 changes nothing, so every panel keeps the visibility
            // defined in widget_type4_layout, because the RemoteViews is new on each update.
            default: {
                break;
            }
        }
    }

    /**
     * Runs for every id in appWidgetIds and does nothing when the array is empty. Every widget
     * gets the same content, since nothing in setContentWidget depends on the id.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            // A new RemoteViews is made for each id so the setter calls from one widget are not
            // stacked onto another's object.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_type4_layout);
            setContentWidget(context, remoteViews);
            Intent intent = new Intent(context, SplashActivity.class);
            // From Android S the platform requires a mutability flag on a PendingIntent, so
            // FLAG_IMMUTABLE is passed there and 0 on older versions. Request code 0 and the same
            // intent are used for every widget, so all of them resolve to one shared
            // PendingIntent.
            remoteViews.setOnClickPendingIntent(R.id.lnl_widget_type4_layout__root, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(context, 0, intent, 0));
            // Sends the filled views to the host. Nothing set on remoteViews after this call would
            // reach this widget.
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
        // Called after the loop, so all widgets have been updated before the base class handler
        // runs.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
