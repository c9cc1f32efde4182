/*
 * Formats dates: getDayString renders milliseconds as unpadded day/month/year in the default time
 * zone, and pad returns numbers of 10 or more unchanged and hands smaller ones to ZeroPadder with
 * "0".
 */
package net.pelvaro.lich365.Utils;

import java.util.Calendar;

import unnamed.ZeroPadder;

public class CalendarUtils {
    /**
     * @param time
     * @return d/M/yyyy
     */
    public static String getDayString(long time) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(time);

        // Calendar.MONTH is zero-based, so January (0) prints as 1.
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);

        return calendar.get(Calendar.DATE) + "/" + month + "/" + calendar.get(Calendar.YEAR);
    }

    public static String pad(int n) {
        return n >= 10 ? String.valueOf(n) : ZeroPadder.pad("0", n);
    }
}
