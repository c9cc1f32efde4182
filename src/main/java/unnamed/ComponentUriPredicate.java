/*
 * Tests a value against a stored target: with kind 0 it checks that a ComponentName equals the
 * target, and otherwise it passes the target UriMatcher and the tested Uri to UriMatcherCompat.a.
 */
package unnamed;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class ComponentUriPredicate implements Predicate {

    public final int kind;
    public final Object target;

    public ComponentUriPredicate(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final boolean test(Object object) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                return UriMatcherCompat.a((UriMatcher)target, (Uri)object);
            }
            case 0: 
        }
        // Because the equals contract returns false for null, a null tested value yields false
        // rather than an exception.
        return ((ComponentName)target).equals((ComponentName)object);
    }
}
