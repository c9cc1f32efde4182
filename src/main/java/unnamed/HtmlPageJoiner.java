/*
 * Joins its three arguments in order by plain string concatenation.
 */
package unnamed;

public final class HtmlPageJoiner {
    private HtmlPageJoiner() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
