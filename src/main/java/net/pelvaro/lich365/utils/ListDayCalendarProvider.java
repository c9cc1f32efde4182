/*
 * Supplies the cells of a home-screen calendar widget as RemoteViews. The constructor builds 42
 * day entries once, covering six Monday-first weeks around the current month, and getViewAt turns
 * the entry at each position into one cell. Each entry pairs a date4j solar date with the lunar
 * date from ConvertLunarCalendar and a day type from CalendarTools. It also carries flags for
 * today, the current month and Sunday, which pick the highlight, icon and text colours. The data
 * is computed only in the constructor, since onDataSetChanged does nothing.
 */
package net.pelvaro.lich365.Utils;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.Calendar;

import net.pelvaro.lich365.Models.ItemDayEntity;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.common.CalendarTools;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;

import unnamed.CalendarMonth;

public class ListDayCalendarProvider implements RemoteViewsService.RemoteViewsFactory {
    private Context context = null;
    /**
     * Read from the intent extras, falling back to INVALID_APPWIDGET_ID when the extra is absent.
     */
    private int appWidgetId;
    /**
     * Filled by initDataMonth in grid order: index 0 is the Monday that opens the first row and
     * index 41 is the last Sunday.
     */
    private ArrayList<ItemDayEntity> mItemDayEntities = new ArrayList<>();

    public ListDayCalendarProvider(Context context, Intent intent) {
        this.context = context;
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        initDataMonth();
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    /**
     * 6 * 7 = 42 cells. This must equal the number of entries initDataMonth adds, since getViewAt
     * indexes that list directly.
     */
    public int getCount() {
        return (6 * 7);
    }

    /**
     * position runs from 0 to 41 and indexes mItemDayEntities directly; each call builds a new
     * RemoteViews for the cell.
     */
    public RemoteViews getViewAt(int position) {

        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.item_day_calendar_widget);


        ItemDayEntity item = mItemDayEntities.get(position);
        // Concatenating with "" turns the int into text for setTextViewText.
        row.setTextViewText(R.id.txv_item_day_calendar_widget__solar, "" + item.getNgayDuong().getDay());
        row.setTextViewText(R.id.txv_item_day_calendar_widget__lunar, "" + item.getNgayAm()[0]);

        setImageHoangDao(row, R.id.txv_item_day_calendar_widget__type_day, item.getTypeDay());

        setBackgroundItemToday(row, R.id.imv_item_day_calendar_widget__background, item);

        setTextColorSolarDay(row, R.id.txv_item_day_calendar_widget__solar, item);
        setTextColorLunarDay(row, R.id.txv_item_day_calendar_widget__lunar, item);

        return row;
    }

    /**
     * Returning null makes the widget host show its default loading view.
     */
    public RemoteViews getLoadingView() {
        return null;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * False because ids are positions, which point to different days whenever the grid is rebuilt.
     */
    public boolean hasStableIds() {
        return false;
    }

    public void onDataSetChanged() {

    }

    /**
     * Khởi tạo data cho tháng.
     */
    private void initDataMonth() {
        Calendar calendarToday = Calendar.getInstance();
        Calendar calendarItem = Calendar.getInstance();

        // Weeks start on Monday, and the start cell steps back from the 1st to a Monday, so
        // leading cells can belong to the previous month.
        calendarItem.setFirstDayOfWeek(Calendar.MONDAY);
        calendarItem.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK numbers Sunday 1 to Saturday 7 regardless of setFirstDayOfWeek. So a 1st on
        // Wednesday (4) steps back (4 - 2 + 7) % 7 = 2 days, a 1st on Sunday (1) steps back 6
        // days, and a 1st on Monday stays put.
        calendarItem.add(Calendar.DAY_OF_MONTH,
                -((calendarItem.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7));

        mItemDayEntities = new ArrayList<>();

        // Six rows always hold the month: the offset is at most 6 and a month has at most 31 days,
        // so at most 37 cells are used and the remaining cells show the following month.
        for (int i = 0; i < (6 * 7); i++) {
            DateTime ngayDuong = new DateTime(calendarItem.get(Calendar.YEAR),
                    CalendarMonth.monthOf(calendarItem, Calendar.MONTH, 1),
                    calendarItem.get(Calendar.DAY_OF_MONTH),
                    0, 0, 0, 0);
            // Calendar.MONTH is zero-based, hence the + 1 before the lunar conversion.
            int[] ngayAm = ConvertLunarCalendar.Solar2Lunar(calendarItem.get(Calendar.DAY_OF_MONTH),
                        calendarItem.get(Calendar.MONTH) + 1,
                        calendarItem.get(Calendar.YEAR));
            ConvertLunarCalendar.CanChi(ngayAm[0], ngayAm[1], ngayAm[2], ngayAm[3]);

            int kieuNgay = CalendarTools.getKieuNgay(ngayAm[1], ConvertLunarCalendar.getChiNgay(ngayDuong));

            // Day-of-year alone would match the same date in other years, so the year is compared
            // too.
            boolean isToDay = (calendarToday.get(Calendar.DAY_OF_YEAR) == calendarItem.get(Calendar.DAY_OF_YEAR)) && (calendarToday.get(Calendar.YEAR) == calendarItem.get(Calendar.YEAR));

            // Compared against today's month, which is the month the grid was built for. Only that
            // month's own days get true; the leading and trailing cells get false.
            boolean isThisMonth = (calendarToday.get(Calendar.MONTH) == calendarItem.get(Calendar.MONTH)) && (calendarToday.get(Calendar.YEAR) == calendarItem.get(Calendar.YEAR));

            boolean isChuNhat = (calendarItem.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);

            ItemDayEntity itemDayEntity = new ItemDayEntity(
                    ngayDuong,
                    ngayAm,
                    kieuNgay,
                    isToDay,
                    isThisMonth,
                    isChuNhat);

            mItemDayEntities.add(itemDayEntity);
            // Calendar.add carries across month and year ends, so the grid continues into the next
            // month.
            calendarItem.add(Calendar.DATE, 1);
        }
    }


    /**
     * Only the cell for today shows the background view; every other cell hides it with GONE.
     */
    private void setBackgroundItemToday(final RemoteViews row, int viewId, ItemDayEntity item) {
        if (item.isToday()) {
            row.setViewVisibility(viewId, View.VISIBLE);
        } else {
            row.setViewVisibility(viewId, View.GONE);
        }
    }


    /**
     * Type 1 shows the hoangdao icon, type 2 shows the hacdao icon, and any other value hides the
     * view.
     */
    private void setImageHoangDao(final RemoteViews row, int viewId, int typeDay) {
        if (typeDay == 1) {
            row.setViewVisibility(viewId, View.VISIBLE);
            row.setImageViewResource(viewId, R.drawable.ic_hoangdao);
        } else if (typeDay == 2) {
            row.setViewVisibility(viewId, View.VISIBLE);
            row.setImageViewResource(viewId, R.drawable.ic_hacdao);
        } else {
            row.setViewVisibility(viewId, View.GONE);
        }
    }


    /**
     * The outer test picks the Sunday or the weekday pair of colours. The inner test picks the
     * first colour for days of the current month and the second for days of the neighbouring
     * months.
     */
    private void setTextColorLunarDay(final RemoteViews row, int viewId, ItemDayEntity item) {
        if (item.isSunday()) {
            if (item.isThisMonth()) {
                row.setTextColor(viewId, Color.parseColor("#B73D3B"));
            } else {
                row.setTextColor(viewId, Color.parseColor("#DB9E9D"));
            }
        } else {
            if (item.isThisMonth()) {
                row.setTextColor(viewId, Color.parseColor("#8C8C8C"));
            } else {
                row.setTextColor(viewId, Color.parseColor("#AEAEAE"));
            }
        }
    }


    /**
     * Makes the same choice as the lunar text, with the same Sunday colours and different weekday
     * colours.
     */
    private void setTextColorSolarDay(final RemoteViews row, int viewId, ItemDayEntity item) {
        if (item.isSunday()) {
            if (item.isThisMonth()) {
                row.setTextColor(viewId, Color.parseColor("#B73D3B"));
            } else {
                row.setTextColor(viewId, Color.parseColor("#DB9E9D"));
            }
        } else {
            if (item.isThisMonth()) {
                row.setTextColor(viewId, Color.parseColor("#333333"));
            } else {
                row.setTextColor(viewId, Color.parseColor("#AAAAAA"));
            }
        }
    }
}
