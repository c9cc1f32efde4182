/*
 * Joins three strings in order; a null argument appears as "null".
 */
package unnamed;

public final class HtmlDocumentBuilder {
    private HtmlDocumentBuilder() {
    }

    public static String concat(String head, String body, String end) {
        return head + body + end;
    }
}
