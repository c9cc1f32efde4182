/*
 * Builds the week calendar widget through Robolectric's widget manager and checks its month
 * caption and Monday-to-Sunday day numbers against the clock. It then starts the splash with the
 * widget button's intent and waits for the day detail activity. There it checks today's values,
 * and with above() that each label sits directly over its value. It ends by pressing the bar's
 * home button and expecting the main screen.
 */
package net.pelvaro.lich365.ui.widget.calendar_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.Posted;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The week widget shows this Monday..Sunday; its button opens today's day detail through the calendar splash,
 * where each value stands under its label, and the bar's home button leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CalenderWidgetTest {

    @Test
    public void showsThisWeekAndOpensTodaysDetail() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        View widget = widgets.getViewFor(widgets.createWidget(CalenderWidget.class, R.layout.widget_calendar_type_layout));
        LocalDate today = LocalDate.now();
        // with(MONDAY) moves within the same ISO week, Monday to Sunday, so on a Sunday it steps
        // back six days.
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        assertEquals("Tháng " + today.getMonthValue() + " - " + today.getYear(), text(widget, R.id.txv_widget_type1_layout__month_and_year));
        assertEquals("" + monday.getDayOfMonth(), text(widget, R.id.txv_widget_type1_layout__solar_monday));
        // Only the day-of-month is compared, so a week that crosses into the next month still
        // matches, for example Monday 29 and Sunday 4.
        assertEquals("" + monday.plusDays(6).getDayOfMonth(), text(widget, R.id.txv_widget_type1_layout__solar_sunday));

        // The splash is built with the Intent that Posted.tap returns for the widget's button, as
        // if the user had tapped it on the home screen.
        SplashCalendarActivity splash = Robolectric.buildActivity(SplashCalendarActivity.class,
                Posted.tap(widget, R.id.btn_xem_chi_tiet)).setup().get();
        DetailMonthCalendarWGActivity detail = AppDriver.next(splash, DetailMonthCalendarWGActivity.class, 20_000);
        View screen = detail.getWindow().getDecorView();
        assertEquals("" + today.getDayOfMonth(), text(screen, R.id.txt_ngay));
        assertEquals("" + today.getMonthValue(), text(screen, R.id.txt_thang));
        assertEquals("Ngày", above(screen, R.id.txt_ngay));
        assertEquals("Tháng", above(screen, R.id.txt_thang));
        assertEquals("Năm", above(screen, R.id.txt_nam));
        // The view before the can-chi day text in its column is expected to show today's day
        // number, not a word label.
        assertEquals("" + today.getDayOfMonth(), above(screen, R.id.tv_day_can_chi));
        assertEquals("Giờ hoàng đạo", above(screen, R.id.txt_gio_hoang_dao));

        AppDriver.touch(screen.findViewById(R.id.btn_go_main_activity));
        // AppDriver.next expects MainActivity to be the activity that detail starts next.
        AppDriver.next(detail, MainActivity.class);
    }

    /** The text of the view just before this one in its column, which must stand right above it on screen. */
    static String above(View root, int id) {
        View value = root.findViewById(id);
        // The label is the sibling just before the value in the same parent, so a value that is
        // its column's first child has no label and the call fails.
        ViewGroup column = (ViewGroup) value.getParent();
        TextView label = (TextView) column.getChildAt(column.indexOfChild(value) - 1);
        int[] l = new int[2];
        int[] v = new int[2];
        label.getLocationInWindow(l);
        value.getLocationInWindow(v);
        // The label's bottom must not pass the value's top, and the gap must be under 40 px. The
        // centres must also be under 2 px apart, because the term is twice the centre offset. For
        // example, a label at x 100 with width 60 and a value at x 110 with width 40 give
        // 2*(-10)+60-40 = 0.
        assertTrue(root.getResources().getResourceEntryName(id) + " under its label",
                value.isShown() && label.isShown() && l[1] + label.getHeight() <= v[1] && v[1] - l[1] - label.getHeight() < 40
                        && Math.abs(2 * (l[0] - v[0]) + label.getWidth() - value.getWidth()) < 4);
        return label.getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
