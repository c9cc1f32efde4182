/*
 * Formats an int as text, adding a leading zero below 10, so 7 becomes "07".
 */
package net.pelvaro.lich365.Utils;

public class TextUtils {
    public static String convertNumberToString(int i) {
        if (i < 10) {
            return (String.valueOf("0" + i));
        } else {
            return (String.valueOf(i));
        }
    }
}
