/*
 * Opens the monthly tab, picks a month in the wheel dialog, and checks the grid, the picked day's
 * panel and the upcoming-event list against known calendar facts. Both tests set the year wheel by
 * index, as the target year minus the dialog's minimum year. They set the month wheel by a
 * zero-based index, so 11 is December and 2 is March. shownGrid finds the day grid that is
 * actually on screen, and text reads a TextView's text by id. The event checks rely on native
 * graphics measuring text, so the first page overflows and scrolling to the end loads more.
 */
package net.pelvaro.lich365.ui.main.tab.month_calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.ChooseDateDialog;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.main.event.EventDetailActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The monthly tab's grid (lunar days, good/bad-day marks), a picked day's details, the paged upcoming events.
 * Native graphics measure text as a device does, so the first page of events runs past the screen and the next
 * one loads when the user scrolls to its end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonthlyTabTest {

    @Test
    public void monthGridPickedDayAndUpcomingEvents() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        AppDriver.touch(main.findViewById(R.id.lnl_bottom_navigation__lich_thang));
        AppDriver.idle(1500);
        View tab = main.findViewById(R.id.layout_monthly_calendar_view);
        assertEquals(View.VISIBLE, tab.getVisibility());

        // the month picker of the tab: December 2026
        AppDriver.touch(tab.findViewById(R.id.btn_date));
        AppDriver.idle(100);
        ChooseDateDialog dialog = (ChooseDateDialog) ShadowDialog.getLatestDialog();
        // Year index example: if the wheel started at 2000, 2026 would be index 26.
        ExploreTab.pick(dialog.findViewById(R.id.wheel_solar_year), 2026 - dialog.getMinYear());
        // Zero-based month, so 11 selects December, and the header then reads "Tháng 12 - 2026".
        ExploreTab.pick(dialog.findViewById(R.id.wheel_solar_month), 11);
        AppDriver.touch(dialog.findViewById(R.id.tvResult));
        AppDriver.idle(1000);
        assertEquals("Tháng 12 - 2026", ((TextView) tab.findViewById(R.id.btn_date)).getText().toString());

        GridView grid = shownGrid(tab);
        int cell = -1;
        // The search is limited to indices 7 to 34, the rows that hold December's 9th and 24th, so
        // a "24" or "9" among a neighbouring month's days is not matched.
        for (int i = 7; i < 35; i++) { // cells of December itself
            View c = grid.getChildAt(i);
            // cell keeps the index of the "24" cell; if none is found it stays -1, getChildAt then
            // yields null, and the test fails.
            if ("24".equals(text(c, R.id.tv1))) cell = i;
            if ("9".equals(text(c, R.id.tv1))) assertEquals("1/11", text(c, R.id.tv2)); // 9/12/2026 = lunar 1/11
        }
        // tv2 holds the lunar day: 24/12/2026 is lunar 16/11, the same date the panel shows after
        // the tap below.
        assertEquals("16", text(grid.getChildAt(cell), R.id.tv2));
        assertEquals(View.VISIBLE, grid.getChildAt(cell).findViewById(R.id.tv_hd).getVisibility()); // Thân day in month 11: good day
        AppDriver.touch(grid.getChildAt(cell));
        AppDriver.idle(500);
        // Touching the cell fills the date panel with the solar date, the lunar date in brackets
        // and the day's stem-and-branch name.
        assertEquals("24/12/2026", text(tab, R.id.tv_date_month_year_solar));
        assertEquals("(Âm lịch: 16/11/2026)", text(tab, R.id.tv_date_month_year_lunar));
        assertEquals("Nhâm Thân", text(tab, R.id.tv_can_chi_day));

        // upcoming events: first page of 3 sorted by days left, 8 more at the end of the scroll
        LinearLayout events = tab.findViewById(R.id.layout_up_coming_event_list);
        assertEquals(3, events.getChildCount());
        int previous = -1;
        for (int i = 0; i < 3; i++) {
            View item = events.getChildAt(i);
            // A hidden count reads as 0 days, so such items must come before every item with a
            // shown count, or left >= previous fails.
            int left = item.findViewById(R.id.txv_item_su_kien_sap_toi_view__count_day).getVisibility() == View.VISIBLE
                    ? Integer.parseInt(text(item, R.id.txv_item_su_kien_sap_toi_view__count_day)) : 0;
            assertTrue(left >= previous);
            previous = left;
        }
        NestedScrollView scroll = tab.findViewById(R.id.layout_nested_scroll);
        // Content height minus viewport height is the bottom scroll position, e.g. 3000 and 1800
        // give 1200; reaching it loads the next 8 events, which makes 11.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        AppDriver.idle(300);
        assertEquals(11, events.getChildCount());

        // The name is read before the tap so it can be compared with the "title" extra of the
        // detail intent.
        String first = text(events.getChildAt(0), R.id.txv_item_su_kien_sap_toi_view__name);
        AppDriver.touch(ExploreTab.scrolledTo(events.getChildAt(0)));
        Intent detail = AppDriver.nextIntent(main, 5000);
        assertNotNull(detail);
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first, detail.getStringExtra("title"));
    }

    @Test
    public void leadingDaysOfAMonthShowTheirLunarDays() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        AppDriver.touch(main.findViewById(R.id.lnl_bottom_navigation__lich_thang));
        AppDriver.idle(1500);
        View tab = main.findViewById(R.id.layout_monthly_calendar_view);

        // March 2025 starts on a Saturday at lunar 2/2: the six days before it run from lunar 26/1 to 1/2
        AppDriver.touch(tab.findViewById(R.id.btn_date));
        AppDriver.idle(100);
        ChooseDateDialog dialog = (ChooseDateDialog) ShadowDialog.getLatestDialog();
        ExploreTab.pick(dialog.findViewById(R.id.wheel_solar_year), 2025 - dialog.getMinYear());
        ExploreTab.pick(dialog.findViewById(R.id.wheel_solar_month), 2);
        AppDriver.touch(dialog.findViewById(R.id.tvResult));
        AppDriver.idle(1000);
        ExploreTab.frames(tab); // the calendar's page turn back to March
        assertEquals("Tháng 3 - 2025", ((TextView) tab.findViewById(R.id.btn_date)).getText().toString());

        GridView grid = shownGrid(tab);
        // The two arrays are parallel by grid index, and the message such as "23/2/2025" names the
        // solar day that failed.
        String[] solar = {"23", "24", "25", "26", "27", "28"};
        String[] lunar = {"26", "27", "28", "29", "30", "1"};
        for (int i = 0; i < 6; i++) {
            assertEquals(solar[i], text(grid.getChildAt(i), R.id.tv1));
            assertEquals(solar[i] + "/2/2025", lunar[i], text(grid.getChildAt(i), R.id.tv2));
        }
    }

    private static GridView shownGrid(View v) {
        // Returns the first GridView in depth-first order that has more than seven children (more
        // than one week of cells) and a visible area on screen; getGlobalVisibleRect excludes
        // grids that are laid out but not shown.
        if (v instanceof GridView && ((GridView) v).getChildCount() > 7 && v.getGlobalVisibleRect(new Rect())) {
            return (GridView) v;
        }
        // Children are searched in order, and the first match anywhere below wins; null comes back
        // when no view qualifies.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView g = shownGrid(((ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        // findViewById returns null for an id absent under parent, which ends in a
        // NullPointerException here and fails the test.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
