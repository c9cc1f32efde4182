/*
 * Static helpers that write an int in decimal and join it before or after a string, most through
 * plain concatenation and two by appending to a caller's StringBuilder. The methods share no
 * state. A null String operand comes out as the text "null".
 */
package unnamed;

/**
 * Joins a number and a text in the order each method's name gives.
 */
public final class NumberFormatUtils {

    private NumberFormatUtils() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    /**
     * The caller's builder keeps the number and suffix after the call, so passing the same builder
     * again adds to the text already in it.
     */
    public static String concat(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String format(int number, String suffix) {
        return number + suffix;
    }

    public static String numberWithSuffix(int number, String suffix) {
        return number + suffix;
    }

    public static String prefixWithNumber(String prefix, int number) {
        return prefix + number;
    }

    public static String concatStringInt(String text, int number) {
        return text + number;
    }

    public static String concatIntString(int number, String text) {
        return number + text;
    }

    public static String joinNumberAndText(int number, String text) {
        return number + text;
    }

    public static String joinTextAndNumber(String text, int number) {
        return text + number;
    }

    public static String withNumber(String text, int number) {
        return text + number;
    }

    public static String appendNumberAndSuffix(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }
}
