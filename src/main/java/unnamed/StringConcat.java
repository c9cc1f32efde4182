/*
 * Returns the text followed by the int in decimal, e.g. "a" and 7 give "a7".
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
