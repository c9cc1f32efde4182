/*
 * Defers a single LocalStore.l call, holding the store, key set, document list and read timestamp
 * until get is invoked, and returns whatever that call produces.
 */
package unnamed;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LocalStoreSupplier implements Supplier {

    public final LocalStore store;
    public final Set keys;
    public final List documents;
    public final Timestamp readTime;

    /**
     * The collections are stored by reference, so any change made to them before get runs is seen
     * by the call.
     */
    public LocalStoreSupplier(LocalStore localStore, HashSet hashSet, List list, Timestamp timestamp) {
        this.store = localStore;
        keys = hashSet;
        documents = list;
        readTime = timestamp;
    }

    @Override
    public final Object get() {
        return LocalStore.l(store, keys, documents, readTime);
    }
}
