package net.pelvaro.lich365.base.utils.common;

/**
 * Lunar-year facts and can chi names for display (Quỷ Cốc chart, date picker). The conversion
 * itself is ConvertLunarCalendar's; names here use the display spelling "Tỵ".
 */
public class LunarSolar {
    private static final String[] CAN = ConvertLunarCalendar.CAN;
    private static final String[] CHI = {"Tý", "Sửu", "Dần", "Mão", "Thìn", "Tỵ",
            "Ngọ", "Mùi", "Thân", "Dậu", "Tuất", "Hợi"};

    /**
     * Leap month (1..12) of the lunar year given as text, or 0 when that year has none.
     * Example: "2023" gives 2, "2024" gives 0.
     */
    public static int getMonthLeap(String year) {
        int y = Integer.parseInt(year.trim());
        double tz = ConvertLunarCalendar.TIME_ZONE;
        int tet = ConvertLunarCalendar.lunar2Jd(1, 1, y, 0, tz);
        int nextTet = ConvertLunarCalendar.lunar2Jd(1, 1, y + 1, 0, tz);
        // Walk the month starts from this Tết up to the next one
        int k = ConvertLunarCalendar.INT((tet - ConvertLunarCalendar.NEW_MOON_0) / ConvertLunarCalendar.SYNODIC_MONTH + 0.5);
        for (int i = 1; i < 14; i++) {
            int monthStart = ConvertLunarCalendar.getNewMoonDay(k + i, tz);
            if (monthStart >= nextTet) {
                break;
            }
            int[] date = ConvertLunarCalendar.jdToDate(monthStart);
            int[] lunar = ConvertLunarCalendar.solar2Lunar(date[0], date[1], date[2], tz);
            if (lunar[3] == 1) {
                return lunar[1];
            }
        }
        return 0;
    }

    // Can chi of a lunar month; a leap month has the can chi of the month it repeats
    public static String getLunarMonthName(int lunarMonth, int lunarYear, boolean isLeap) {
        String name = CAN[(lunarYear * 12 + lunarMonth + 3) % 10] + " " + CHI[(lunarMonth + 1) % 12];
        return isLeap ? name + " nhuận" : name;
    }

    // Can chi of a lunar year, e.g. 2024 gives "Giáp Thìn"
    public static String getLunarYearName(int lunarYear) {
        return CAN[(lunarYear + 6) % 10] + " " + CHI[(lunarYear + 8) % 12];
    }

    public static String getLunarDayName(int lunarDay, int lunarMonth, int lunarYear, int lunarLeap, double timeZone) {
        int jd = ConvertLunarCalendar.lunar2Jd(lunarDay, lunarMonth, lunarYear, lunarLeap, timeZone);
        return CAN[(jd + 9) % 10] + " " + CHI[(jd + 1) % 12];
    }

    /**
     * Chi index (0 = Tý .. 11 = Hợi) of an hour-wheel position: 0 is 1h, 23 is 24h, so 0 and 1
     * are Sửu, 22 and 23 are Tý.
     */
    public static int getNumberChiLunarHourName(int hour) {
        return ((hour + 2) / 2) % 12;
    }

    // Can of the hour: the Tý hour of a Giáp or Kỷ day is Giáp Tý, of an Ất or Canh day Bính Tý ...
    private static int getHourCanIndex(int hour, int lunarDay, int lunarMonth, int lunarYear, int lunarLeap, double timeZone) {
        int jd = ConvertLunarCalendar.lunar2Jd(lunarDay, lunarMonth, lunarYear, lunarLeap, timeZone);
        int dayCan = (jd + 9) % 10;
        return (dayCan * 2 + getNumberChiLunarHourName(hour)) % 10;
    }

    // Can chi of the hour (hour as in getNumberChiLunarHourName)
    public static String getLunarHourName(int hour, int lunarDay, int lunarMonth, int lunarYear, int lunarLeap, double timeZone) {
        return CAN[getHourCanIndex(hour, lunarDay, lunarMonth, lunarYear, lunarLeap, timeZone)]
                + " " + CHI[getNumberChiLunarHourName(hour)];
    }

    /**
     * Lưỡng đầu kiềm of the Quỷ Cốc chart: the two ends of the four pillars, the can of the year
     * and the can of the hour, e.g. "Giáp Bính".
     */
    public static String getLuoiDauKiemName(int hour, int lunarDay, int lunarMonth, int lunarYear, int lunarLeap, double timeZone) {
        return CAN[(lunarYear + 6) % 10] + " "
                + CAN[getHourCanIndex(hour, lunarDay, lunarMonth, lunarYear, lunarLeap, timeZone)];
    }
}
