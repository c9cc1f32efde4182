/*
 * Joins five parts from left to right, e.g. "x", 1, "-", 2, "y" give "x1-2y".
 */
package unnamed;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String start, int first, String middle, int second, String end) {
        return start + first + middle + second + end;
    }
}
