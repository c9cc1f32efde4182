/*
 * Adapts a Firestore core snapshot callback to a user EventListener through either the
 * document-reference or the query helper, chosen at construction. The incoming value is treated as
 * a ViewSnapshot and passed on with any error to that helper, which reports to the wrapped
 * listener.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.ViewSnapshot;

public final class SnapshotListener implements EventListener {
    public final int _switching_field;
    public final EventListener listener;
    /**
     * A DocumentReference for selector 0, or a public Query for any other value.
     */
    public final Object source;

    public SnapshotListener(Object obj, EventListener eventListener, int i) {
        this._switching_field = i;
        this.source = obj;
        this.listener = eventListener;
    }

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object value, FirebaseFirestoreException firebaseFirestoreException) {
        int i = this._switching_field;
        EventListener eventListener = this.listener;
        Object source = this.source;
        switch (i) {
            case 0:
                // The value must be a ViewSnapshot; the exception argument is passed on unchanged
                // and may be null on success.
                DocumentReference.d((DocumentReference) source, eventListener, (ViewSnapshot) value, firebaseFirestoreException);
                return;
            default:
                Query.a((Query) source, eventListener, (ViewSnapshot) value, firebaseFirestoreException);
                return;
        }
    }
}
