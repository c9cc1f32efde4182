package net.pelvaro.lich365.base.utils.common;

import hirondelle.date4j.DateTime;

/**
 * Solar/lunar conversion for the Vietnamese calendar (time zone +7). A lunar month starts on the
 * local day of a new moon; month 11 is the month holding the winter solstice, and in a year with
 * 13 months the first month without a major solar term is the leap month. Lunar dates are given
 * as {day, month, year, leap} with leap 1 for a leap month, else 0.
 */
public class ConvertLunarCalendar {
    static final double TIME_ZONE = 7.0;

    // Day number of the new moon of 1900-01-01 (k = 0) and the mean synodic month in days
    static final double NEW_MOON_0 = 2415021.076998695;
    static final double SYNODIC_MONTH = 29.530588853;

    static final String[] CAN = {"Giáp", "Ất", "Bính", "Đinh", "Mậu",
            "Kỷ", "Canh", "Tân", "Nhâm", "Quý"};
    // Same branch spelling as CalendarTools and array_chi ("Ty." is the key the day-type and
    // hour tables match on).
    static final String[] CHI = {"Tý", "Sửu", "Dần", "Mão", "Thìn", "Ty.",
            "Ngọ", "Mùi", "Thân", "Dậu", "Tuất", "Hợi"};
    // Indexed by date4j / Calendar weekday: 1 is Sunday, 7 is Saturday.
    private static final String[] DAY_OF_WEEK = {"", "Chủ Nhật", "Thứ Hai", "Thứ Ba", "Thứ Tư",
            "Thứ Năm", "Thứ Sáu", "Thứ Bảy"};

    // Largest integer not greater than d
    public static int INT(double d) {
        return (int) Math.floor(d);
    }

    /**
     * Day, month and year of a day number; the inverse of CalendarTools.toJulianDay, with the
     * Julian calendar before 1582-10-15 (day number 2299161).
     */
    static int[] jdToDate(int jd) {
        int a, b, c;
        if (jd > 2299160) {
            a = jd + 32044;
            b = (4 * a + 3) / 146097;
            c = a - (b * 146097) / 4;
        } else {
            b = 0;
            c = jd + 32082;
        }
        int d = (4 * c + 3) / 1461;
        int e = c - (1461 * d) / 4;
        int m = (5 * e + 2) / 153;
        int day = e - (153 * m + 2) / 5 + 1;
        int month = m + 3 - 12 * (m / 10);
        int year = b * 100 + d - 4800 + m / 10;
        return new int[]{day, month, year};
    }

    /**
     * Time (Julian day, UT) of the k-th new moon after 1900-01-01, from the classical series of
     * Meeus' Astronomical Formulae for Calculators, corrected by delta T.
     */
    static double newMoon(int k) {
        double T = k / 1236.85; // Julian centuries from 1900-01-01 12:00 UT
        double T2 = T * T;
        double T3 = T2 * T;
        double dr = Math.PI / 180;
        double jd1 = 2415020.75933 + 29.53058868 * k + 0.0001178 * T2 - 0.000000155 * T3;
        jd1 = jd1 + 0.00033 * Math.sin((166.56 + 132.87 * T - 0.009173 * T2) * dr);
        double M = 359.2242 + 29.10535608 * k - 0.0000333 * T2 - 0.00000347 * T3; // sun's mean anomaly
        double Mpr = 306.0253 + 385.81691806 * k + 0.0107306 * T2 + 0.00001236 * T3; // moon's mean anomaly
        double F = 21.2964 + 390.67050646 * k - 0.0016528 * T2 - 0.00000239 * T3; // moon's argument of latitude
        double C1 = (0.1734 - 0.000393 * T) * Math.sin(M * dr) + 0.0021 * Math.sin(2 * dr * M);
        C1 = C1 - 0.4068 * Math.sin(Mpr * dr) + 0.0161 * Math.sin(dr * 2 * Mpr);
        C1 = C1 - 0.0004 * Math.sin(dr * 3 * Mpr);
        C1 = C1 + 0.0104 * Math.sin(dr * 2 * F) - 0.0051 * Math.sin(dr * (M + Mpr));
        C1 = C1 - 0.0074 * Math.sin(dr * (M - Mpr)) + 0.0004 * Math.sin(dr * (2 * F + M));
        C1 = C1 - 0.0004 * Math.sin(dr * (2 * F - M)) - 0.0006 * Math.sin(dr * (2 * F + Mpr));
        C1 = C1 + 0.0010 * Math.sin(dr * (2 * F - Mpr)) + 0.0005 * Math.sin(dr * (2 * Mpr + M));
        double deltaT;
        if (T < -11) {
            deltaT = 0.001 + 0.000839 * T + 0.0002261 * T2 - 0.00000845 * T3 - 0.000000081 * T * T3;
        } else {
            deltaT = -0.000278 + 0.000265 * T + 0.000262 * T2;
        }
        return jd1 + C1 - deltaT;
    }

    // Local day number of the k-th new moon
    static int getNewMoonDay(int k, double timeZone) {
        return INT(newMoon(k) + 0.5 + timeZone / 24);
    }

    // Sun longitude at the start of the local day, as a major-term index 0..11 (0 = spring equinox)
    static int getSunLongitude(int dayNumber, double timeZone) {
        return INT(CalendarTools.sunLongitude(dayNumber - 0.5 - timeZone / 24) / 30);
    }

    // Day number of the start of lunar month 11 (the month holding the winter solstice) of year yy
    static int getLunarMonth11(int yy, double timeZone) {
        double off = CalendarTools.toJulianDay(31, 12, yy) - NEW_MOON_0;
        int k = INT(off / SYNODIC_MONTH);
        int nm = getNewMoonDay(k, timeZone);
        // Sun past 270 degrees at this new moon: the solstice is in the month before
        if (getSunLongitude(nm, timeZone) >= 9) {
            nm = getNewMoonDay(k - 1, timeZone);
        }
        return nm;
    }

    // Offset, from month 11 starting at a11, of the first month without a major term
    static int getLeapMonthOffset(int a11, double timeZone) {
        int k = INT((a11 - NEW_MOON_0) / SYNODIC_MONTH + 0.5);
        int last;
        int i = 1;
        int arc = getSunLongitude(getNewMoonDay(k + i, timeZone), timeZone);
        do {
            last = arc;
            i++;
            arc = getSunLongitude(getNewMoonDay(k + i, timeZone), timeZone);
        } while (arc != last && i < 14);
        return i - 1;
    }

    static int[] solar2Lunar(int dd, int mm, int yy, double timeZone) {
        int dayNumber = CalendarTools.toJulianDay(dd, mm, yy);
        int k = INT((dayNumber - NEW_MOON_0) / SYNODIC_MONTH);
        int monthStart = getNewMoonDay(k + 1, timeZone);
        if (monthStart > dayNumber) {
            monthStart = getNewMoonDay(k, timeZone);
        }
        int a11 = getLunarMonth11(yy, timeZone);
        int b11 = a11;
        int lunarYear;
        if (a11 >= monthStart) {
            lunarYear = yy;
            a11 = getLunarMonth11(yy - 1, timeZone);
        } else {
            lunarYear = yy + 1;
            b11 = getLunarMonth11(yy + 1, timeZone);
        }
        int lunarDay = dayNumber - monthStart + 1;
        int diff = INT((monthStart - a11) / 29.0);
        int lunarLeap = 0;
        int lunarMonth = diff + 11;
        // 13 months between the two months 11: one of them is the leap month
        if (b11 - a11 > 365) {
            int leapMonthDiff = getLeapMonthOffset(a11, timeZone);
            if (diff >= leapMonthDiff) {
                lunarMonth = diff + 10;
                if (diff == leapMonthDiff) {
                    lunarLeap = 1;
                }
            }
        }
        if (lunarMonth > 12) {
            lunarMonth = lunarMonth - 12;
        }
        if (lunarMonth >= 11 && diff < 4) {
            lunarYear -= 1;
        }
        return new int[]{lunarDay, lunarMonth, lunarYear, lunarLeap};
    }

    // Day number of a lunar date, or 0 when leap is set for a month that is not leap that year
    static int lunar2Jd(int lunarDay, int lunarMonth, int lunarYear, int lunarLeap, double timeZone) {
        int a11, b11;
        if (lunarMonth < 11) {
            a11 = getLunarMonth11(lunarYear - 1, timeZone);
            b11 = getLunarMonth11(lunarYear, timeZone);
        } else {
            a11 = getLunarMonth11(lunarYear, timeZone);
            b11 = getLunarMonth11(lunarYear + 1, timeZone);
        }
        int k = INT(0.5 + (a11 - NEW_MOON_0) / SYNODIC_MONTH);
        int off = lunarMonth - 11;
        if (off < 0) {
            off += 12;
        }
        if (b11 - a11 > 365) {
            int leapOff = getLeapMonthOffset(a11, timeZone);
            int leapMonth = leapOff - 2;
            if (leapMonth < 0) {
                leapMonth += 12;
            }
            if (lunarLeap != 0 && lunarMonth != leapMonth) {
                return 0;
            } else if (lunarLeap != 0 || off >= leapOff) {
                off += 1;
            }
        } else if (lunarLeap != 0) {
            return 0;
        }
        int monthStart = getNewMoonDay(k + off, timeZone);
        return monthStart + lunarDay - 1;
    }

    /**
     * Solar date to lunar {day, month, year, leap}. Example: 10, 2, 2024 gives {1, 1, 2024, 0}.
     */
    public static int[] Solar2Lunar(int dd, int mm, int yy) {
        return solar2Lunar(dd, mm, yy, TIME_ZONE);
    }

    /**
     * Lunar date to solar {day, month, year}; {0, 0, 0} when leap is 1 for a month that is not
     * the leap month of that year.
     */
    public static int[] Lunar2Solar(int lunarDay, int lunarMonth, int lunarYear, int lunarLeap) {
        int jd = lunar2Jd(lunarDay, lunarMonth, lunarYear, lunarLeap, TIME_ZONE);
        if (jd == 0) {
            return new int[]{0, 0, 0};
        }
        return jdToDate(jd);
    }

    /**
     * Can and chi of the day (0, 1), the month (2, 3) and the year (4, 5) of a lunar date. A leap
     * month takes the can chi of the month it repeats.
     */
    public static String[] CanChi(int lunarDay, int lunarMonth, int lunarYear, int lunarLeap) {
        String[] canChi = new String[6];
        int jd = lunar2Jd(lunarDay, lunarMonth, lunarYear, lunarLeap, TIME_ZONE);
        canChi[0] = CAN[(jd + 9) % 10];
        canChi[1] = CHI[(jd + 1) % 12];
        canChi[2] = CAN[(lunarYear * 12 + lunarMonth + 3) % 10];
        canChi[3] = CHI[(lunarMonth + 1) % 12];
        canChi[4] = CAN[(lunarYear + 6) % 10];
        canChi[5] = CHI[(lunarYear + 8) % 12];
        return canChi;
    }

    // Chi of a solar day, in the spelling CalendarTools.getKieuNgay matches
    public static String getChiNgay(DateTime date) {
        int jd = CalendarTools.toJulianDay(date.getDay(), date.getMonth(), date.getYear());
        return CHI[(jd + 1) % 12];
    }

    // Weekday name for 1 (Sunday) .. 7 (Saturday); "" otherwise
    public static String getDayOfWeek(int dayOfWeek) {
        if (dayOfWeek < 1 || dayOfWeek > 7) {
            return "";
        }
        return DAY_OF_WEEK[dayOfWeek];
    }

    // Number of days (29 or 30) of a lunar month
    public static int getLunarDaysOfMonth(int lunarMonth, int lunarYear, int lunarLeap) {
        int start = lunar2Jd(1, lunarMonth, lunarYear, lunarLeap, TIME_ZONE);
        int k = INT((start - NEW_MOON_0) / SYNODIC_MONTH + 0.5);
        int next = getNewMoonDay(k + 1, TIME_ZONE);
        while (next <= start) {
            k++;
            next = getNewMoonDay(k + 1, TIME_ZONE);
        }
        return next - start;
    }
}
