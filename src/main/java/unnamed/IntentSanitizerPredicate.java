/*
 * Predicate with no captured state that sends the tested value to one of twelve static helpers by
 * kind. Kinds 0 through 10 route to IntentSanitizer.Builder methods, casting the value to String,
 * Uri, ComponentName or ClipData where the helper needs it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {

    public final int kind;

    public IntentSanitizerPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object object) {
        int kind = this.kind;
        return switch (kind) {
            // The default branch makes the switch expression total; for example, kind 11 or -1
            // lands here and calls Predicate.c.
            default -> Predicate.c(object);
            case 0 -> IntentSanitizer.Builder.f(object);
            case 1 -> IntentSanitizer.Builder.l(object);
            case 2 -> IntentSanitizer.Builder.e((String)object);
            case 3 -> IntentSanitizer.Builder.i((Uri)object);
            case 4 -> IntentSanitizer.Builder.a((String)object);
            case 5 -> IntentSanitizer.Builder.j((String)object);
            case 6 -> IntentSanitizer.Builder.h((String)object);
            case 7 -> IntentSanitizer.Builder.o((ComponentName)object);
            case 8 -> IntentSanitizer.Builder.b((Uri)object);
            case 9 -> IntentSanitizer.Builder.q((ClipData)object);
            case 10 -> IntentSanitizer.Builder.d((ComponentName)object);
        };
    }
}
