/*
 * Joins text with an int, or appends a parent and a name to a caller's builder with no separator,
 * and returns all the builder's text.
 */
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concatValue(String text, int number) {
        return text + number;
    }

    public static String buildPath(StringBuilder builder, String parent, String name) {
        builder.append(parent);
        builder.append(name);
        return builder.toString();
    }
}
