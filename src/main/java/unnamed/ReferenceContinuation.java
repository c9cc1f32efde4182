/*
 * Task continuation bound to one Firestore DocumentReference. When the preceding Task completes,
 * then() passes the reference and that Task to a static helper, CollectionReference.g for kind 0
 * and DocumentReference.c otherwise. The helper's return value becomes the continuation's result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

public final class ReferenceContinuation implements Continuation {
    public final int kind;
    public final DocumentReference reference;

    public ReferenceContinuation(DocumentReference documentReference, int i) {
        this.kind = i;
        this.reference = documentReference;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int i = this.kind;
        DocumentReference documentReference = this.reference;
        switch (i) {
            case 0:
                return CollectionReference.g(documentReference, task);
            default:
                return DocumentReference.c(documentReference, task);
        }
    }
}
