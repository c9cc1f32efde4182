/*
 * Maps a FirestoreClient to a result by pairing it with a stored source object and calling a
 * static helper for that source. The kind fixes the source type: 0 is AggregateQuery, 1 is
 * DocumentReference, 2 is a String for FirebaseFirestore.n, 3 is Query, and anything else is
 * WriteBatch.
 */
package unnamed;

import com.google.firebase.firestore.AggregateQuery;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

public final class FirestoreFunction implements Function {

    public final int kind;
    /**
     * The source is cast on every apply, so a type that does not match the kind throws
     * ClassCastException at that point rather than at construction.
     */
    public final Object source;

    public FirestoreFunction(Object object, int kind) {
        this.kind = kind;
        this.source = object;
    }

    @Override
    public final Object apply(Object object) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            default: {
                return WriteBatch.a((WriteBatch)source, (FirestoreClient)object);
            }
            case 2: {
                return FirebaseFirestore.n((String)source, (FirestoreClient)object);
            }
            case 0: {
                return AggregateQuery.a((AggregateQuery)source, (FirestoreClient)object);
            }
            case 1: {
                return DocumentReference.a((DocumentReference)source, (FirestoreClient)object);
            }
            case 3: 
        }
        return Query.e((Query)source, (FirestoreClient)object);
    }
}
