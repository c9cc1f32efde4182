/*
 * Failure listener for Play Services tasks that passes the exception on together with a stored
 * target. Kind 0 treats the target as a DefaultTokenRefresher and calls DefaultTokenRefresher.b;
 * any other kind treats it as a TaskCompletionSource and calls FirestoreClient.r.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.firestore.core.FirestoreClient;

public final class FailureHandler implements OnFailureListener {

    public final int kind;
    public final Object target;

    public FailureHandler(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onFailure(Exception exception) {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 0: {
                DefaultTokenRefresher.b((DefaultTokenRefresher)object, exception);
                return;
            }
        }
        // Reached for every kind except 0, so the target must be a TaskCompletionSource here.
        FirestoreClient.r((TaskCompletionSource)object, exception);
    }
}
