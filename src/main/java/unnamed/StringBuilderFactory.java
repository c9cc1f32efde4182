/*
 * Creates a StringBuilder that starts with the given text, ready for appending.
 */
package unnamed;

public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
