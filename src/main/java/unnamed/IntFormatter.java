/*
 * Writes the number in decimal, then the suffix: 5 and "px" give "5px".
 */
package unnamed;

public final class IntFormatter {
    private IntFormatter() {
    }

    public static String format(int number, String suffix) {
        return number + suffix;
    }
}
