/*
 * Converts a solar date to a lunar one on the yin-yang screen, works through ExploreTab. Each test
 * first sets the year wheel through openOnSolarYear, then the month and day wheels. It reads the
 * solar and lunar captions, and dayDetail taps the detail button and returns the day screen that
 * opens. The order matters: the day wheel's range follows the chosen month and year, so the year
 * and month are picked before the day.
 */
package net.pelvaro.lich365.ui.tu_vi;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Calendar;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.monthly_detail.DetailMonthlyCalendarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A solar date turns into its lunar date and opens that day's detail. */
@RunWith(RobolectricTestRunner.class)
public class ChangeYinAndYangDateFragmentTest {

    @Test
    public void tetOf2024IsLunarNewYearOfGiapThin() {
        ChangeYinAndYangDateFragment screen = openOnSolarYear(2024);
        View root = screen.requireView();
        // Wheel indexes start at 0: month index 1 is February and day index 9 is the 10th.
        ExploreTab.pick((WheelView) root.findViewById(R.id.wheel_solar_month), 1);
        ExploreTab.pick((WheelView) root.findViewById(R.id.wheel_solar_day), 9);

        assertEquals("Thứ Bảy, ngày 10, tháng 2, năm 2024", ExploreTab.text(root, R.id.txv_solar_day__text));
        // The 10th of February 2024 is expected to be lunar day 1 of month 1, which the day screen
        // below places in the year Giáp Thìn.
        assertEquals("Âm Lịch 1/1/2024", ExploreTab.text(root, R.id.txv_lunar_day__text));

        View day = dayDetail(screen);
        assertEquals("10", ExploreTab.text(day, R.id.txt_ngay));
        assertEquals("2", ExploreTab.text(day, R.id.txt_thang));
        assertEquals("Giáp Thìn", ExploreTab.text(day, R.id.txt_nam_can_chi));
    }

    @Test
    public void dayPastTheEndOfFebruaryTurnsIntoItsLastDay() {
        ChangeYinAndYangDateFragment screen = openOnSolarYear(2025);
        View root = screen.requireView();
        WheelView solarDay = root.findViewById(R.id.wheel_solar_day);
        WheelView solarMonth = root.findViewById(R.id.wheel_solar_month);
        ExploreTab.pick(solarMonth, 0); // January: the day wheel holds the 29th
        ExploreTab.pick(solarDay, 28);
        ExploreTab.pick(solarMonth, 1); // February 2025 has 28 days

        // The 29th (index 28) set in January does not exist in February 2025, so the day is
        // expected to drop to the 28th rather than roll into March.
        assertEquals("Thứ Sáu, ngày 28, tháng 2, năm 2025", ExploreTab.text(root, R.id.txv_solar_day__text));
        assertEquals("Âm Lịch 1/2/2025", ExploreTab.text(root, R.id.txv_lunar_day__text));

        View day = dayDetail(screen);
        assertEquals("28", ExploreTab.text(day, R.id.txt_ngay));
        assertEquals("2", ExploreTab.text(day, R.id.txt_thang));
    }

    @Test
    public void dayWheelHoldsTheDaysOfTheChosenMonth() {
        View root = openOnSolarYear(2025).requireView();
        WheelView solarDay = root.findViewById(R.id.wheel_solar_day);
        WheelView solarMonth = root.findViewById(R.id.wheel_solar_month);
        ExploreTab.pick(solarMonth, 1); // February 2025: 28 days
        // The adapter's count is the number of days in the chosen month, so February 2025 gives 28
        // rows.
        assertEquals(28, solarDay.getViewAdapter().getItemsCount());

        ExploreTab.pick(solarMonth, 2); // March: the 31st can be picked
        // Index 30 is the 31st, valid only after March has widened the day wheel to 31 rows.
        ExploreTab.pick(solarDay, 30);
        assertEquals("Thứ Hai, ngày 31, tháng 3, năm 2025", ExploreTab.text(root, R.id.txv_solar_day__text));
    }

    /** The screen with its solar year wheel (100 years back from now) on the given year. */
    private static ChangeYinAndYangDateFragment openOnSolarYear(int year) {
        ChangeYinAndYangDateFragment screen = ExploreTab.open(R.id.layout_change_yin_and_yang_date, ChangeYinAndYangDateFragment.class);
        // The wheel's first row is the year 100 years before the current one, so the index follows
        // the clock. For example, a current year of 2030 gives minYear 1930, and 2024 then sits at
        // index 94.
        int minYear = Calendar.getInstance().get(Calendar.YEAR) - 100;
        ExploreTab.pick((WheelView) screen.requireView().findViewById(R.id.wheel_solar_year), year - minYear);
        return screen;
    }

    /** Taps "Xem chi tiết ngày" and gives the day detail screen it opens. */
    private static View dayDetail(ChangeYinAndYangDateFragment screen) {
        // Tapping starts the day detail activity; AppDriver.next picks it up from this activity,
        // and the extra wait comes before its views are read.
        ExploreTab.tap(screen.requireView().findViewById(R.id.btn_fragment_switch_day__viewDetail));
        DetailMonthlyCalendarActivity day = AppDriver.next(screen.requireActivity(), DetailMonthlyCalendarActivity.class);
        AppDriver.idle(500);
        return day.getWindow().getDecorView();
    }
}
