/*
 * Pads numbers below ten with a leading zero, so 7 gives "07" and 12 stays "12".
 */
package net.pelvaro.lich365.base.utils;

public class TextUtils {
    public static String convertNumberToString(int number) {
        if (number < 10) {
            return String.valueOf("0" + number);
        } else {
            return String.valueOf(number);
        }
    }
}
