/*
 * A Firebase ComponentFactory whose create hands the component container to one of twelve
 * registrar helpers chosen by a kind code fixed at construction. Kinds 0 to 10 map to the ABT,
 * executors, database, transport, Firestore and installations registrars, and any other value,
 * negatives included, goes to the user agent publisher. The container is passed through unchanged,
 * and the helper's return value becomes the created component.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class MultiRegistrarComponentFactory implements ComponentFactory {

    public final int kind;

    public MultiRegistrarComponentFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer p0) {
        // Several kinds share a registrar, 1 to 4 calling ExecutorsRegistrar and 6 to 8
        // TransportRegistrar, each through a different helper, so the kind rather than the class
        // decides which component is built.
        switch (kind) {
            case 0:
                return AbtRegistrar.a(p0);
            case 1:
                return ExecutorsRegistrar.h(p0);
            case 2:
                return ExecutorsRegistrar.a(p0);
            case 3:
                return ExecutorsRegistrar.f(p0);
            case 4:
                return ExecutorsRegistrar.e(p0);
            case 5:
                return DatabaseRegistrar.a(p0);
            case 6:
                return TransportRegistrar.b(p0);
            case 7:
                return TransportRegistrar.c(p0);
            case 8:
                return TransportRegistrar.a(p0);
            case 9:
                return FirestoreRegistrar.a(p0);
            case 10:
                return FirebaseInstallationsRegistrar.a(p0);
            default:
                return DefaultUserAgentPublisher.a(p0);
        }
    }
}
