/*
 * Supplies the cells of a home-screen widget's month grid. Each of the 42 cells shows a solar day
 * number, a lunar day number, an optional day-type icon and a highlight for today, with text
 * colors chosen by Sunday and current-month flags. The constructor builds every cell once through
 * initDataMonth, using ConvertLunarCalendar and CalendarTools. getViewAt only reads that list, and
 * onDataSetChanged does not rebuild it, so the grid reflects the moment the factory was created.
 */
package net.pelvaro.lich365.base.utils;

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

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.ItemDayEntity;
import net.pelvaro.lich365.base.utils.common.CalendarTools;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;

public class ListDayCalendarProvider implements RemoteViewsService.RemoteViewsFactory {

    private Context context = null;
    private ArrayList<ItemDayEntity> mItemDayEntities = new ArrayList<>();
    /**
     * Read from the launching intent; defaults to INVALID_APPWIDGET_ID when the extra is missing.
     */
    private int appWidgetId;


    public ListDayCalendarProvider(Context context, Intent intent) {
        this.context = context;
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

        // Runs in the constructor, so the list is full before the host asks for any view.
        initDataMonth();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
    }


    private void initDataMonth() {

        Calendar today = Calendar.getInstance();
        Calendar viewCalendar = Calendar.getInstance();
        // Monday-first weeks, so that snapping to MONDAY below puts Monday in the first column.
        viewCalendar.setFirstDayOfWeek(Calendar.MONDAY);

        // Starts from the 1st, then snaps to a Monday so the first cell is a Monday; leading cells
        // can belong to the previous month.
        viewCalendar.set(Calendar.DAY_OF_MONTH, 1);
        viewCalendar.add(Calendar.DAY_OF_MONTH,
                -((viewCalendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7));

        mItemDayEntities = new ArrayList<>();

        // 42 cells, which must match getCount (6 * 7) because getViewAt indexes this list by
        // position.
        for (int i = 0; i < 42; i++) {
            // Get ngay duong lich
            DateTime solarDate = new DateTime(viewCalendar.get(Calendar.YEAR),
                    viewCalendar.get(Calendar.MONTH) + 1, viewCalendar.get(Calendar.DAY_OF_MONTH),
                    0, 0, 0, 0);
            // Get ngay am lich
            int[] lunarCalendar = ConvertLunarCalendar.Solar2Lunar(viewCalendar.get(Calendar.DAY_OF_MONTH),
                    viewCalendar.get(Calendar.MONTH) + 1, viewCalendar.get(Calendar.YEAR));
            // Canh chi ngay
            ConvertLunarCalendar.CanChi(
                    lunarCalendar[0], lunarCalendar[1], lunarCalendar[2], lunarCalendar[3]
            );
            // Get hoang dao hac dao
            int typeDay = CalendarTools.getKieuNgay(lunarCalendar[1],
                    ConvertLunarCalendar.getChiNgay(solarDate));
            // trang thai ngay hom nay
            boolean today_bl = (today.get(Calendar.DAY_OF_YEAR) == viewCalendar.get(Calendar.DAY_OF_YEAR)
                    && today.get(Calendar.YEAR) == viewCalendar.get(Calendar.YEAR));
            // trang thai trong thang || hay khong cung thang hop le
            boolean isThisMonth = today.get(Calendar.MONTH) == viewCalendar.get(Calendar.MONTH)
                    && today.get(Calendar.YEAR) == viewCalendar.get(Calendar.YEAR);
            // trang thai chu nhat
            boolean isSunday = viewCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;

            // isThisMonth compares against today's month, not the cell's own grid month, so cells
            // from neighbouring months get false. The lunar array is stored as is, and getViewAt
            // shows element 0 as the lunar day.
            ItemDayEntity itemDayCalendarEntity = new ItemDayEntity(solarDate, lunarCalendar, typeDay, today_bl, isThisMonth, isSunday);
            mItemDayEntities.add(itemDayCalendarEntity);

            // add rolls over month and year ends, so the grid runs on into the next month.
            viewCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Shows the background view only on today's cell and uses GONE elsewhere, so it takes no
     * space.
     */
    private void setBackgroundItemToday(RemoteViews remoteViews, int idTxv, ItemDayEntity itemDayEntity) {
        if (itemDayEntity.isToday()) {
            remoteViews.setViewVisibility(idTxv, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(idTxv, View.GONE);
        }
    }

    /**
     * typeDay 1 shows ic_hoangdao and 2 shows ic_hacdao; any other value hides the icon.
     */
    private void setImageHoangDao(RemoteViews remoteViews, int idTxv, int typeDay) {
        if (typeDay == 1) {
            remoteViews.setViewVisibility(idTxv, View.VISIBLE);
            remoteViews.setImageViewResource(idTxv, R.drawable.ic_hoangdao);
        } else if (typeDay == 2) {
            remoteViews.setViewVisibility(idTxv, View.VISIBLE);
            remoteViews.setImageViewResource(idTxv, R.drawable.ic_hacdao);
        } else {
            remoteViews.setViewVisibility(idTxv, View.GONE);
        }
    }

    /**
     * Sunday cells get one color pair and other days another; in each pair the second color is for
     * cells outside the current month. The Sunday colors match setTextColorSolarDay, while the
     * other colors differ.
     */
    private void setTextColorLunarDay(RemoteViews remoteViews, int idTxv, ItemDayEntity itemDayEntity) {
        if (itemDayEntity.isSunday()) {
            if (itemDayEntity.isThisMonth()) {
                remoteViews.setTextColor(idTxv, Color.parseColor("#B73D3B"));
            } else {
                remoteViews.setTextColor(idTxv, Color.parseColor("#DB9E9D"));
            }
        } else {
            if (itemDayEntity.isThisMonth()) {
                remoteViews.setTextColor(idTxv, Color.parseColor("#8C8C8C"));
            } else {
                remoteViews.setTextColor(idTxv, Color.parseColor("#AEAEAE"));
            }
        }
    }

    private void setTextColorSolarDay(RemoteViews remoteViews, int idTxv, ItemDayEntity itemDayEntity) {
        if (itemDayEntity.isSunday()) {
            if (itemDayEntity.isThisMonth()) {
                remoteViews.setTextColor(idTxv, Color.parseColor("#B73D3B"));
            } else {
                remoteViews.setTextColor(idTxv, Color.parseColor("#DB9E9D"));
            }
        } else {
            if (itemDayEntity.isThisMonth()) {
                remoteViews.setTextColor(idTxv, Color.parseColor("#333333"));
            } else {
                remoteViews.setTextColor(idTxv, Color.parseColor("#AAAAAA"));
            }
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        // Must equal the 42 entries initDataMonth builds, or getViewAt would index past the list.
        return 6 * 7;
    }

    /**
     * Position maps straight to the list index, in grid order from the first Monday.
     */
    @Override
    public RemoteViews getViewAt(int position) {

        //create a remoteView row of listview
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.item_day_calendar_widget);


        // get the item from the arraylist and put its contents in a remoteview row
        ItemDayEntity itemDayEntity = mItemDayEntities.get(position);

        // set solar day
        remoteViews.setTextViewText(R.id.txv_item_day_calendar_widget__solar, itemDayEntity.getNgayDuong().getDay() + "");
        // set lunar day
        remoteViews.setTextViewText(R.id.txv_item_day_calendar_widget__lunar, itemDayEntity.getNgayAm()[0] + "");
        // set hoang dao hac dao
        setImageHoangDao(remoteViews, R.id.txv_item_day_calendar_widget__type_day, itemDayEntity.getTypeDay());
        // set background day today
        setBackgroundItemToday(remoteViews, R.id.imv_item_day_calendar_widget__background, itemDayEntity);
        // set solar color
        setTextColorSolarDay( remoteViews, R.id.txv_item_day_calendar_widget__solar, itemDayEntity);
        // set lunar color
        setTextColorLunarDay( remoteViews, R.id.txv_item_day_calendar_widget__lunar, itemDayEntity);

        //return the remoteview output
        return remoteViews;
    }

    @Override
    public RemoteViews getLoadingView() {
        // null lets the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
