/*
 * Classifies days by lunar month and a branch (chi) string, converts Gregorian dates to Julian day
 * numbers and the sun's ecliptic longitude, and names the stem (can) and branch of days and hours.
 * The static methods are pure table lookups or arithmetic. The instance methods read string arrays
 * from the Context given to the constructor, caching only the chi array. Day names come from
 * toJulianDay through getDayCanChi. getGioCanChi chains getDayCanChi, indexOfDayCan, getHourChi
 * and indexOfChi, so getHourChi's labels must match the chi resource entries ignoring case.
 */
package net.pelvaro.lich365.base.utils.common;

import android.content.Context;

import java.util.Calendar;

import net.pelvaro.lich365.R;

public class CalendarTools {
    /**
     * Result codes of getKieuNgay; NGAY_THUONG is returned when no table row matches, including
     * for any month outside 1 to 12.
     */
    public static final int NGAY_THUONG = 0;
    public static final int NGAY_HOANG_DAO = 1;
    public static final int NGAY_HAC_DAO = 2;

    private Context mContext;
    /**
     * Loaded once in the constructor and used by getDayCanChi, indexOfChi and, through them,
     * getGioCanChi.
     */
    private String[] mDayChi;

    public CalendarTools(Context mContext) {
        this.mContext = mContext;
        mDayChi = mContext.getResources().getStringArray(R.array.array_chi);
    }

    /**
     * Months are paired with the month six later, so 1 and 7 share a row. chi is compared ignoring
     * case against fixed strings.
     */
    public static int getKieuNgay(int thang, String chi) {
        // chi is read only after a month test passes, so a null chi with a month outside 1 to 12
        // returns NGAY_THUONG, while a null chi with a matching month throws NullPointerException.
        int kieuNgay = NGAY_THUONG;
        if ((thang == 1 || thang == 7) && (chi.equalsIgnoreCase("Tý")
                || chi.equalsIgnoreCase("Sửu") || chi.equalsIgnoreCase("Ty.")
                || chi.equalsIgnoreCase("Mùi"))) {
            kieuNgay = NGAY_HOANG_DAO;
        } else if ((thang == 2 || thang == 8)
                && (chi.equalsIgnoreCase("Dần") || chi.equalsIgnoreCase("Mão")
                || chi.equalsIgnoreCase("Mùi") || chi.equalsIgnoreCase("Dậu"))) {
            kieuNgay = NGAY_HOANG_DAO;
        } else if ((thang == 3 || thang == 9)
                && (chi.equalsIgnoreCase("Thìn") || chi.equalsIgnoreCase("Ty.")
                || chi.equalsIgnoreCase("Dậu") || chi.equalsIgnoreCase("Hợi"))) {
            kieuNgay = NGAY_HOANG_DAO;
        } else if ((thang == 4 || thang == 10)
                && (chi.equalsIgnoreCase("Ngọ") || chi.equalsIgnoreCase("Mùi")
                || chi.equalsIgnoreCase("Sửu") || chi.equalsIgnoreCase("Hợi"))) {
            kieuNgay = NGAY_HOANG_DAO;
        } else if ((thang == 5 || thang == 11)
                && (chi.equalsIgnoreCase("Thân") || chi.equalsIgnoreCase("Dậu")
                || chi.equalsIgnoreCase("Sửu") || chi.equalsIgnoreCase("Mão"))) {
            kieuNgay = NGAY_HOANG_DAO;
        } else if ((thang == 6 || thang == 12)
                && (chi.equalsIgnoreCase("Tuất") || chi.equalsIgnoreCase("Hợi")
                || chi.equalsIgnoreCase("Mão") || chi.equalsIgnoreCase("Ty."))) {
            kieuNgay = NGAY_HOANG_DAO;
        }

        // A hoang dao match takes precedence over hac dao
        if (kieuNgay == NGAY_HOANG_DAO) {
            return kieuNgay;
        }

        if ((thang == 1 || thang == 7) && (chi.equalsIgnoreCase("Ngọ") || chi.equalsIgnoreCase("Mão")
                || chi.equalsIgnoreCase("Hợi") || chi.equalsIgnoreCase("Dậu"))) {
            kieuNgay = NGAY_HAC_DAO;
        } else if ((thang == 2 || thang == 8) && (chi.equalsIgnoreCase("Thân") || chi.equalsIgnoreCase("Ty.")
                || chi.equalsIgnoreCase("Sửu") || chi.equalsIgnoreCase("Hợi"))) {
            kieuNgay = NGAY_HAC_DAO;
        } else if ((thang == 3 || thang == 9) && (chi.equalsIgnoreCase("Tuất") || chi.equalsIgnoreCase("Mùi")
                || chi.equalsIgnoreCase("Sửu") || chi.equalsIgnoreCase("Hợi"))) {
            kieuNgay = NGAY_HAC_DAO;
        } else if ((thang == 4 || thang == 10) && (chi.equalsIgnoreCase("Tý") || chi.equalsIgnoreCase("Dậu")
                || chi.equalsIgnoreCase("Ty.") || chi.equalsIgnoreCase("Mão"))) {
            kieuNgay = NGAY_HAC_DAO;
        } else if ((thang == 5 || thang == 11) && (chi.equalsIgnoreCase("Dần") || chi.equalsIgnoreCase("Hợi")
                || chi.equalsIgnoreCase("Hoi") || chi.equalsIgnoreCase("Mùi") || chi.equalsIgnoreCase("Ty."))) {
            kieuNgay = NGAY_HAC_DAO;
        } else if ((thang == 6 || thang == 12) && (chi.equalsIgnoreCase("Thìn") || chi.equalsIgnoreCase("Sửu")
                || chi.equalsIgnoreCase("Dậu") || chi.equalsIgnoreCase("Mùi"))) {
            kieuNgay = NGAY_HAC_DAO;
        }

        return kieuNgay;
    }

    /**
     * Integer arithmetic throughout. For toJulianDay(1, 1, 2000): a = 1, y = 6799, m = 10,
     * (153*10+2)/5 = 306, and jd = 1 + 306 + 2481635 + 1699 - 67 + 16 - 32045 = 2451545.
     */
    public static int toJulianDay(int day, int month, int year) {
        // a is 1 for months 1 and 2 and 0 otherwise, so the year is counted from March and a leap
        // day falls at the end of the counted year.
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        int jd = day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
        // Results below 2299161, the first Gregorian-calendar day number, are recomputed with the
        // Julian-calendar formula, which drops the century terms.
        if (jd < 2299161) {
            jd = day + (153 * m + 2) / 5 + 365 * y + y / 4 - 32083;
        }
        return jd;
    }

    /**
     * Returns degrees, not radians. For jdn 2451545, T is 0, M is 357.5291, L0 is 280.46645, and
     * the corrections sum to about -0.084, giving L of about 280.38 before the turn normalization.
     */
    public static double sunLongitude(double jdn) {
        double T = (jdn - 2451545.0) / 36525; // Time in Julian centuries from 2000-01-01 12:00:00 GMT
        double T2 = T * T;
        double dr = Math.PI / 180; // degree to radian
        double M = 357.52910 + 35999.05030 * T - 0.0001559 * T2 - 0.00000048 * T * T2; // mean anomaly,
        // degree
        double L0 = 280.46645 + 36000.76983 * T + 0.0003032 * T2; // mean longitude, degree
        // Equation of centre: sine terms in M, 2M and 3M, each converted to radians by dr before
        // Math.sin.
        double DL = (1.914600 - 0.004817 * T - 0.000014 * T2) * Math.sin(dr * M);
        DL = DL + (0.019993 - 0.000101 * T) * Math.sin(dr * 2 * M) + 0.000290 * Math.sin(dr * 3 * M);
        double L = L0 + DL; // true longitude, degree
        // Normalize to whole turns of 360 degrees
        L = L - 360 * (ConvertLunarCalendar.INT(L / 360));
        return L;
    }

    /**
     * Feeds the Julian day number straight into sunLongitude and passes the resulting degree value
     * to ConvertLunarCalendar.INT without further scaling.
     */
    public static int getSunZodiacIndex(int day, int month, int year) {
        return ConvertLunarCalendar.INT(sunLongitude(toJulianDay(day, month, year)));
    }

    /**
     * Same table as the second block of getKieuNgay but without the hoang dao precedence, so it
     * can be true where getKieuNgay reports NGAY_HOANG_DAO.
     */
    public static boolean ngayHacDao(int thangLunar, String chi) {
        return (thangLunar == 1 || thangLunar == 7) && (chi.equalsIgnoreCase("Ngọ") || chi.equalsIgnoreCase("Mão")
                || chi.equalsIgnoreCase("Hợi") || chi.equalsIgnoreCase("Dậu"))
                || ((thangLunar == 2 || thangLunar == 8) && (chi.equalsIgnoreCase("Thân") || chi.equalsIgnoreCase("Ty.")
                || chi.equalsIgnoreCase("Sửu") || chi.equalsIgnoreCase("Hợi")))
                || ((thangLunar == 3 || thangLunar == 9) && (chi.equalsIgnoreCase("Tuất") || chi.equalsIgnoreCase("Mùi")
                || chi.equalsIgnoreCase("Sửu") || chi.equalsIgnoreCase("Hợi")))
                || ((thangLunar == 4 || thangLunar == 10) && (chi.equalsIgnoreCase("Tý") || chi.equalsIgnoreCase("Dậu")
                || chi.equalsIgnoreCase("Ty.") || chi.equalsIgnoreCase("Mão")))
                || ((thangLunar == 5 || thangLunar == 11) && (chi.equalsIgnoreCase("Dần") || chi.equalsIgnoreCase("Hợi")
                || chi.equalsIgnoreCase("Hoi") || chi.equalsIgnoreCase("Mùi") || chi.equalsIgnoreCase("Ty.")))
                || ((thangLunar == 6 || thangLunar == 12) && (chi.equalsIgnoreCase("Thìn") || chi.equalsIgnoreCase("Sửu")
                || chi.equalsIgnoreCase("Dậu") || chi.equalsIgnoreCase("Mùi")));
    }

    /**
     * Matches exactly the first block of getKieuNgay, so it is true exactly when getKieuNgay
     * returns NGAY_HOANG_DAO.
     */
    public static boolean ngayHoangDao(int thangLunar, String chi) {
        return (thangLunar == 1 || thangLunar == 7) && (chi.equalsIgnoreCase("Tý") || chi.equalsIgnoreCase("Sửu")
                || chi.equalsIgnoreCase("Ty.") || chi.equalsIgnoreCase("Mùi"))
                || (thangLunar == 2 || thangLunar == 8) && (chi.equalsIgnoreCase("Dần") || chi.equalsIgnoreCase("Mão")
                || chi.equalsIgnoreCase("Mùi") || chi.equalsIgnoreCase("Dậu"))
                || (thangLunar == 3 || thangLunar == 9) && (chi.equalsIgnoreCase("Thìn") || chi.equalsIgnoreCase("Ty.")
                || chi.equalsIgnoreCase("Dậu") || chi.equalsIgnoreCase("Hợi"))
                || (thangLunar == 4 || thangLunar == 10) && (chi.equalsIgnoreCase("Ngọ") || chi.equalsIgnoreCase("Mùi")
                || chi.equalsIgnoreCase("Sửu") || chi.equalsIgnoreCase("Hợi"))
                || (thangLunar == 5 || thangLunar == 11) && (chi.equalsIgnoreCase("Thân") || chi.equalsIgnoreCase("Dậu")
                || chi.equalsIgnoreCase("Sửu") || chi.equalsIgnoreCase("Mão"))
                || (thangLunar == 6 || thangLunar == 12) && (chi.equalsIgnoreCase("Tuất") || chi.equalsIgnoreCase("Hợi")
                || chi.equalsIgnoreCase("Mão") || chi.equalsIgnoreCase("Ty."));
    }


    /**
     * Uses the calendar date of c even for hours 23 and later, which getHourChi puts in the first
     * hour block. The result joins a stem and the hour's branch with a space.
     */
    public String getGioCanChi(Calendar c) {
        int gio, ngay, index_can, gio_hoangdao;
        String[] gio_can = mContext.getResources().getStringArray(R.array.array_day_can);
        String gio_can_chi = "";

        gio = c.get(Calendar.HOUR_OF_DAY);
        ngay = c.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH is zero-based, so 1 is added to match toJulianDay's 1-to-12 months.
        String ngay_can = getDayCanChi(ngay, c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR))[0];
        index_can = indexOfDayCan(ngay_can);

        // Xac dinh can cua gio nguyen dan
        switch (index_can) {
            case 0:
            case 5:
                gio_hoangdao = 0; // Can "Giap" or "Ky"
                break;

            case 1:
            case 6:
                gio_hoangdao = 2; // Can "At" or "Canh"
                break;

            case 2:
            case 7:
                gio_hoangdao = 4; // Can "Binh" or "Tan"
                break;

            case 3:
            case 8:
                gio_hoangdao = 6; // Can "Dinh" or "Nham"
                break;

            case 4:
            case 9:
                gio_hoangdao = 8; // Can "Mau" or "Quy"
                break;

            default:
                // Reached when indexOfDayCan returns -1 because the day stem was not found in the
                // resource array.
                gio_hoangdao = 0;
                break;
        }

        // Stems repeat every 10, so sums above 9 wrap by subtracting 10. For example, branch index
        // 5 plus offset 8 gives 13, which selects gio_can[3]; the largest sum, 11 + 8, selects
        // gio_can[9].
        int index = indexOfChi(getHourChi(gio)) + gio_hoangdao;
        if (index > 9)
            gio_can_chi = gio_can[index - 10] + " " + getHourChi(gio);
        else
            gio_can_chi = gio_can[index] + " " + getHourChi(gio);

        return gio_can_chi;
    }

    /**
     * Reloads the stem array on every call and scans it linearly. Returns the first
     * case-insensitive match or -1; a null name throws NullPointerException.
     */
    public int indexOfDayCan(String name) {
        String[] day_can = mContext.getResources().getStringArray(R.array.array_day_can);
        for (int i = 0; i < day_can.length; i++) {
            if (name.equalsIgnoreCase(day_can[i]))
                return i;
        }
        return -1;
    }

    /**
     * Returns {stem, branch}. For jd 2451545 the stem index is (2451554) % 10 = 4 and the branch
     * index is (2451546) % 12 = 6.
     */
    public String[] getDayCanChi(int day, int month, int year) {
        String[] ngay_can_chi = new String[2];
        int jd = toJulianDay(day, month, year);

        String[] mDayCan = mContext.getResources().getStringArray(R.array.array_day_can);

        ngay_can_chi[0] = mDayCan[(jd + 9) % 10];
        ngay_can_chi[1] = mDayChi[(jd + 1) % 12];

        return ngay_can_chi;
    }

    /**
     * Searches the cached chi array ignoring case and returns -1 when nothing matches.
     */
    public int indexOfChi(String name) {
        for (int i = 0; i < mDayChi.length; i++) {
            if (name.equalsIgnoreCase(mDayChi[i]))
                return i;
        }
        return -1;
    }


    /**
     * Maps hours to two-hour blocks starting at 23. Because the first test covers every value from
     * 23 up and below 1, any int gets a label and the empty initial value is never returned.
     */
    public String getHourChi(int hour) {
        String gioChi = "";
        // The only block that wraps past midnight, covering 23 and 0.
        if (hour >= 23 || hour < 1) { // 23h Hôm trước đến 1h Hôm sau
            gioChi = "Tý";
        } else if (hour >= 1 && hour < 3) { // 1h-3h
            gioChi = "Sửu";
        } else if (hour >= 3 && hour < 5) { // 3h-5h
            gioChi = "Dần";
        } else if (hour >= 5 && hour < 7) { // 5h-7h
            gioChi = "Mão";
        } else if (hour >= 7 && hour < 9) { // 7h-9h
            gioChi = "Thìn";
        } else if (hour >= 9 && hour < 11) { // 9h-11h
            gioChi = "Ty.";
        } else if (hour >= 11 && hour < 13) { // 11h-13h
            gioChi = "Ngọ";
        } else if (hour >= 13 && hour < 15) { // 13h-15h
            gioChi = "Mùi";
        } else if (hour >= 15 && hour < 17) { // 15h-17h
            gioChi = "Thân";
        } else if (hour >= 17 && hour < 19) { // 17h-19h
            gioChi = "Dậu";
        } else if (hour >= 19 && hour < 21) { // 19h-21h
            gioChi = "Tuất";
        } else if (hour >= 21 && hour < 23) { // 21h-23h
            gioChi = "Hợi";
        }

        return gioChi;
    }

    /**
     * Keys are 0 to 11, with 0 paired with 6 rather than 12. Each case yields six labels with
     * their hour spans.
     */
    public String[] getHourRanges(int thang) {
        String[] gioAM = null;
        switch (thang) {
            case 2:
            case 8:
                gioAM = new String[]{"Tý (23h - 1h)", "Sửu (1h - 3h)", "Thìn (7h - 9h)", "Tỵ (9h - 11h)",
                        "Mùi (13h - 15h)", "Tuất (19h - 21h)"};
                break;

            case 3:
            case 9:
                gioAM = new String[]{"Tý (23h - 1h)", "Dần (3h - 5h)", "Mão (5h - 7h)", "Ngọ (11h - 13h)",
                        "Mùi (13h - 15h)", "Dậu (17h - 19h)"};
                break;

            case 4:
            case 10:
                gioAM = new String[]{"Dần (3h - 5h)", "Thìn (7h - 9h)", "Tỵ (9h - 11h)",
                        "Thân (15h - 17h)", "Dậu (17h - 19h)", "Hợi (21h - 23h)"};
                break;

            case 5:
            case 11:
                gioAM = new String[]{"Sửu (1h - 3h)", "Thìn (7h - 9h)", "Ngọ (11h - 13h)",
                        "Mùi (13h - 15h)", "Tuất (19h - 21h)", "Hợi (21h - 23h)"};
                break;

            case 6:
            case 0:
                gioAM = new String[]{"Tý (23h - 1h)", "Sửu (1h - 3h)", "Mão (5h - 7h)", "Ngọ (11h - 13h)",
                        "Thân (15h - 17h)", "Dậu (17h - 19h)"};
                break;

            case 1:
            case 7:
                gioAM = new String[]{"Dần (3h - 5h)", "Mão (5h - 7h)", "Tỵ (9h - 11h)", "Thân (15h - 17h)",
                        "Tuất (19h - 21h)", "Hợi (21h - 23h)"};
                break;

        }
        // Null for any thang outside 0 to 11, including 12.
        return gioAM;
    }
}
