/*
 * A Firebase ComponentFactory that forwards the container to one of six FirebaseSessionsRegistrar
 * helpers picked by a kind code set at construction.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SessionsComponentFactory implements ComponentFactory {

    public final int kind;

    public SessionsComponentFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer p0) {
        // Kinds 0 to 4 map to helpers d, a, e, b and c in that order, not alphabetically; any
        // other kind, negatives included, uses f.
        switch (kind) {
            case 0:
                return FirebaseSessionsRegistrar.d(p0);
            case 1:
                return FirebaseSessionsRegistrar.a(p0);
            case 2:
                return FirebaseSessionsRegistrar.e(p0);
            case 3:
                return FirebaseSessionsRegistrar.b(p0);
            case 4:
                return FirebaseSessionsRegistrar.c(p0);
            default:
                return FirebaseSessionsRegistrar.f(p0);
        }
    }
}
