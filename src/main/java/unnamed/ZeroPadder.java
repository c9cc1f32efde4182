/*
 * Returns the prefix followed by the int in decimal, e.g. "0" and 5 give "05".
 */
package unnamed;

public final class ZeroPadder {
    private ZeroPadder() {
    }

    public static String pad(String prefix, int number) {
        return prefix + number;
    }
}
