package net.pelvaro.lich365.ui.widget.calendar_widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.Posted;
import net.pelvaro.lich365.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** B6: the week widget shows this Monday..Sunday; its button opens today's day detail through the calendar splash. */
@RunWith(RobolectricTestRunner.class)
public class CalenderWidgetTest {

    @Test
    public void showsThisWeekAndOpensTodaysDetail() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        View widget = widgets.getViewFor(widgets.createWidget(CalenderWidget.class, R.layout.widget_calendar_type_layout));
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        assertEquals("Tháng " + today.getMonthValue() + " - " + today.getYear(), text(widget, R.id.txv_widget_type1_layout__month_and_year));
        assertEquals("" + monday.getDayOfMonth(), text(widget, R.id.txv_widget_type1_layout__solar_monday));
        assertEquals("" + monday.plusDays(6).getDayOfMonth(), text(widget, R.id.txv_widget_type1_layout__solar_sunday));

        SplashCalendarActivity splash = Robolectric.buildActivity(SplashCalendarActivity.class,
                Posted.tap(widget, R.id.btn_xem_chi_tiet)).setup().get();
        DetailMonthCalendarWGActivity detail = AppDriver.next(splash, DetailMonthCalendarWGActivity.class, 20_000);
        assertEquals("" + today.getDayOfMonth(), text(detail.getWindow().getDecorView(), R.id.txt_ngay));
        assertEquals("" + today.getMonthValue(), text(detail.getWindow().getDecorView(), R.id.txt_thang));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
