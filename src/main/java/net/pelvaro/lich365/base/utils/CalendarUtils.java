/*
 * Formats a millisecond timestamp as an unpadded day/month/year string in the default time zone,
 * and left-pads numbers below ten with a single zero.
 */
package net.pelvaro.lich365.base.utils;

import java.util.Calendar;

import unnamed.StringUtils;

public class CalendarUtils {
    public static String getDayString(long timeInMis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMis);
        // Calendar.MONTH is zero-based, so March (2) prints as 3; day and month are not padded.
        return calendar.get(Calendar.DAY_OF_MONTH)+"/"+(calendar.get(Calendar.MONTH)+1)+"/"+calendar.get(Calendar.YEAR);
    }
    /**
     * For example, 7 becomes "07" and 12 stays "12".
     */
    public static String pad(int number) {
        if (number >= 10) {
            return String.valueOf(number);
        } else {
            return StringUtils.concatValue("0", number);
        }
    }
}
