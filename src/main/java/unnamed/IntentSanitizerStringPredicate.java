/*
 * Predicate that compares a tested value against a String captured at construction, picking the
 * comparison by kind.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerStringPredicate implements Predicate {

    public final int kind;
    public final String expected;

    public IntentSanitizerStringPredicate(String string, int kind) {
        this.kind = kind;
        this.expected = string;
    }

    @Override
    public final boolean test(Object object) {
        int kind = this.kind;
        String string = this.expected;
        return switch (kind) {
            default -> IntentSanitizer.Builder.c((Uri)object, string);
            case 0 -> IntentSanitizer.Builder.g((Uri)object, string);
            case 7 -> IntentSanitizer.Builder.k((Uri)object, string);
            case 3 -> IntentSanitizer.Builder.n((Uri)object, string);
            // Unlike the Uri cases, kind 6 passes the captured string first and the ComponentName
            // second.
            case 6 -> IntentSanitizer.Builder.m(string, (ComponentName)object);
            // These kinds need no helper and test plain string equality, which throws
            // NullPointerException if the captured string is null.
            case 1, 2, 4, 5 -> string.equals((String)object);
        };
    }
}
