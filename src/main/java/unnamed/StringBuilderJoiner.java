/*
 * Appends a number and then a suffix to the caller's builder, which keeps them, and returns all
 * its text.
 */
package unnamed;

public final class StringBuilderJoiner {
    private StringBuilderJoiner() {
    }

    public static String finish(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }
}
