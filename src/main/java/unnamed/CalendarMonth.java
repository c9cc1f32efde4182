package unnamed;

import java.util.Calendar;

public final class CalendarMonth {
    private CalendarMonth() {
    }

    /**
     * The calendar's field plus add, e.g. (cal, Calendar.MONTH, 1) gives the month 1-12.
     */
    public static int getMonth(Calendar calendar, int field, int add) {
        return calendar.get(field) + add;
    }
}
