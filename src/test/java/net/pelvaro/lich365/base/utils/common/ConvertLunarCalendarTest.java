package net.pelvaro.lich365.base.utils.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConvertLunarCalendarTest {

    // Tết (lunar 1/1) both ways
    @Test
    public void newYearRoundTrip() {
        int[][] tet = {{22, 1, 2023}, {10, 2, 2024}, {29, 1, 2025}, {17, 2, 2026}};
        for (int[] d : tet) {
            assertArrayEquals(new int[]{1, 1, d[2], 0}, ConvertLunarCalendar.Solar2Lunar(d[0], d[1], d[2]));
            assertArrayEquals(d, ConvertLunarCalendar.Lunar2Solar(1, 1, d[2], 0));
        }
        // the day before Tết is the last day of month 12 of the year before
        assertArrayEquals(new int[]{29, 12, 2025, 0}, ConvertLunarCalendar.Solar2Lunar(16, 2, 2026));
    }

    // Leap months: {year, leap month, solar day, solar month}
    @Test
    public void leapMonths() {
        int[][] leaps = {{2023, 2, 22, 3}, {2025, 6, 25, 7}, {2020, 4, 23, 5}};
        for (int[] l : leaps) {
            assertArrayEquals(new int[]{1, l[1], l[0], 1}, ConvertLunarCalendar.Solar2Lunar(l[2], l[3], l[0]));
            assertArrayEquals(new int[]{l[2], l[3], l[0]}, ConvertLunarCalendar.Lunar2Solar(1, l[1], l[0], 1));
            assertEquals(l[1], LunarSolar.getMonthLeap(String.valueOf(l[0])));
        }
        assertEquals(0, LunarSolar.getMonthLeap("2024"));
    }

    // Year names as the app shows them; the day chi keeps the "Ty." key spelling of CalendarTools
    @Test
    public void canChiOfYear() {
        String[] names = {"Quý Mão", "Giáp Thìn", "Ất Tỵ", "Bính Ngọ"};
        String[] keys = {"Quý Mão", "Giáp Thìn", "Ất Ty.", "Bính Ngọ"};
        for (int y = 2023; y <= 2026; y++) {
            String[] canChi = ConvertLunarCalendar.CanChi(1, 1, y, 0);
            assertEquals(keys[y - 2023], canChi[4] + " " + canChi[5]);
            assertEquals(names[y - 2023], LunarSolar.getLunarYearName(y));
        }
        assertArrayEquals(new String[]{"Giáp", "Thìn", "Bính", "Dần", "Giáp", "Thìn"},
                ConvertLunarCalendar.CanChi(1, 1, 2024, 0));
    }

    // Month length is the gap to the next month start: 29 or 30
    @Test
    public void monthLength() {
        assertEquals(29, ConvertLunarCalendar.getLunarDaysOfMonth(2, 2023, 1));
        assertEquals(30, ConvertLunarCalendar.getLunarDaysOfMonth(12, 2023, 0));
        assertEquals(29, ConvertLunarCalendar.getLunarDaysOfMonth(12, 2025, 0));
    }
}
