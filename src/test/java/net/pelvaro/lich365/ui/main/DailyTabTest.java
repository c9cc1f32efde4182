/*
 * Exercises the daily calendar tab of a freshly started app through flings on the day view, the
 * Today button, and the date picker in solar and lunar modes. After each gesture the tests idle
 * the main looper so animations and posted updates settle before texts are read. The shared pick
 * helper opens the toolbar date dialog, sets the year, month and day wheels by index and confirms,
 * which moves the tab to a known date before checking.
 */
package net.pelvaro.lich365.ui.main;

import static net.pelvaro.lich365.ui.main.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import java.util.Calendar;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.ChooseDateDialog;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The daily tab follows swipes, Today and the date picker (solar and lunar input, leap months). */
@RunWith(RobolectricTestRunner.class)
public class DailyTabTest {

    @Test
    public void swipeDayAndMonthThenToday() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        // The month wheel is zero-based, so index 11 is December and the call picks 21/12/2026.
        pick(main, false, 2026, 11, 21); // solar 21/12/2026, a Monday
        assertEquals("THỨ HAI", text(main, R.id.tv_weekdays_solar));

        View days = main.findViewById(R.id.layout_calendar_dynamic);
        // A fling from x 250 to x 50 at the same height moves one day ahead, to Tuesday 22/12,
        // which carries the army founding event.
        AppDriver.fling(days, 250, 100, 50, 100); // right to left: next day
        AppDriver.idle(600);
        assertEquals("THỨ BA", text(main, R.id.tv_weekdays_solar));
        assertEquals("Ngày thành lập Quân đội Nhân dân Việt Nam", text(main, R.id.tv_event_one));

        // A fling from y 300 to y 50 moves one month ahead, to January 2027, where the shown day
        // has no event, so the event text is empty.
        AppDriver.fling(days, 150, 300, 150, 50); // bottom to top: next month
        AppDriver.idle(600);
        assertEquals("Tháng 1 - 2027", text(main, R.id.btn_date));
        assertEquals("", text(main, R.id.tv_event_one));

        AppDriver.touch(main.findViewById(R.id.tv_today));
        AppDriver.idle(800);
        Calendar today = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1; in June this expects "Tháng 6 - " followed
        // by the year.
        assertEquals("Tháng " + (today.get(Calendar.MONTH) + 1) + " - " + today.get(Calendar.YEAR), text(main, R.id.btn_date));
    }

    @Test
    public void lunarLeapMonthPickShowsItsSolarDay() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        // In lunar mode the leap month follows its base month on the wheel, so index 2 is the leap
        // second month. Lunar day 1 of that month in 2023 is solar 22/3/2023, a Wednesday.
        pick(main, true, 2023, 2, 1); // lunar 1, leap month 2 ("Tháng 2+", index 2), 2023 -> 22/3/2023
        assertEquals("Tháng 3 - 2023", text(main, R.id.btn_date));
        assertEquals("THỨ TƯ", text(main, R.id.tv_weekdays_solar));
        // The lunar month title shows the base month number without the leap mark.
        assertEquals("Tháng 2", text(main, R.id.tv_title_month));
        assertEquals("Ngày Kỷ Mão", text(main, R.id.tv_day_can_chi));
        assertEquals("Năm Quý Mão", text(main, R.id.txt_nam_can_chi));
    }

    @Test
    public void pickerConfirmedUnturnedKeepsTheDay() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        String day = text(main, R.id.tv_day_can_chi);
        AppDriver.touch(main.findViewById(R.id.btn_date));
        AppDriver.idle(100);
        // Confirming without turning any wheel must keep the shown date, so the day's can-chi text
        // before and after must match.
        AppDriver.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tvResult)); // the wheels stand on the shown day
        AppDriver.idle(500);
        assertEquals(day, text(main, R.id.tv_day_can_chi));
    }

    @Test
    public void todayButtonComesBackOffToday() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        View today = main.findViewById(R.id.tv_today);
        View icons = main.findViewById(R.id.layout_icon_add_widget_and_notification);
        AppDriver.touch(today); // already on today: the button goes
        AppDriver.idle(800);
        assertEquals(View.GONE, today.getVisibility());

        AppDriver.fling(main.findViewById(R.id.layout_calendar_dynamic), 250, 100, 50, 100); // next day
        AppDriver.idle(600);
        // Away from today, the widget and notification icons are hidden.
        assertEquals(View.GONE, icons.getVisibility());
        AppDriver.touch(today); // back to today: the widget and notification icons return
        AppDriver.idle(800);
        assertEquals(View.VISIBLE, icons.getVisibility());

        // Month index 0 is January, so this picks 15/1/2025, a day other than today.
        pick(main, false, 2025, 0, 15); // a picked day off today shows the button again
        assertEquals(View.VISIBLE, today.getVisibility());
    }

    /** Opens the picker from the toolbar date, turns the wheels (indexes) and confirms. */
    public static void pick(MainActivity main, boolean lunar, int year, int monthIndex, int day) {
        AppDriver.touch(main.findViewById(R.id.btn_date));
        AppDriver.idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails early if the toolbar tap did not open the date dialog, since the wheel ids below
        // exist only there.
        assertTrue(dialog instanceof ChooseDateDialog && dialog.isShowing());
        if (lunar) {
            // The lunar radio button has to be pressed before the wheels are turned, so the wheels
            // are set in lunar mode.
            AppDriver.touch(dialog.findViewById(R.id.rb_dialog_choose_date__lunar));
        }
        // The year index is the year's offset from the dialog's minimum year; with a minimum of
        // 1900, 2026 is index 126.
        ExploreTab.pick(dialog.findViewById(R.id.wheel_solar_year), year - ((ChooseDateDialog) dialog).getMinYear());
        ExploreTab.pick(dialog.findViewById(R.id.wheel_solar_month), monthIndex);
        // The day wheel starts at day 1, so day 21 is index 20.
        ExploreTab.pick(dialog.findViewById(R.id.wheel_solar_day), day - 1);
        AppDriver.touch(dialog.findViewById(R.id.tvResult));
        AppDriver.idle(500);
    }
}
