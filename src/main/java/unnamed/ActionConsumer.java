/*
 * Routes a single accepted value to one of several fixed handlers chosen by the integer kind given
 * at construction, casting the value to the type that handler takes. Kinds 0 and 1 expect a
 * String, and every other kind expects a FirestoreClient, so a value of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

import com.google.firebase.firestore.PersistentCacheIndexManager;
import com.google.firebase.firestore.core.FirestoreClient;

public final class ActionConsumer implements Consumer {

    public final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                IntentSanitizer.b((String)object);
                return;
            }
            case 3: {
                PersistentCacheIndexManager.a((FirestoreClient)object);
                return;
            }
            default: {
                PersistentCacheIndexManager.b((FirestoreClient)object);
                return;
            }
            case 2: {
                ((FirestoreClient)object).deleteAllFieldIndexes();
                return;
            }
            // Kind 1 has no body, so it leaves the switch and reaches the IntentSanitizer.a call
            // below.
            case 1: 
        }
        IntentSanitizer.a((String)object);
    }
}
