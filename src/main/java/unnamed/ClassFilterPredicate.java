/*
 * Guava predicate whose test depends on kind: 0 checks that a class path entry is top-level, and
 * any other kind checks that a Class is an interface.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class ClassFilterPredicate implements Predicate {
    public final int kind;

    public ClassFilterPredicate(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ClassPath.ClassInfo) obj).isTopLevel();
            // The casts mean an argument of the wrong type for the kind throws ClassCastException
            // instead of returning false.
            default:
                return ((Class) obj).isInterface();
        }
    }
}
