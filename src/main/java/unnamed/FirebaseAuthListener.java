/*
 * Adapts one FirebaseAuthCredentialsProvider to two callback interfaces: deferred-component
 * availability and ID-token changes. Each callback forwards its argument, together with the stored
 * provider, to a separate static method, so a single instance can be registered for both events.
 */
package unnamed;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.InternalTokenResult;

public final class FirebaseAuthListener implements IdTokenListener, Deferred.DeferredHandler {

    public final FirebaseAuthCredentialsProvider credentialsProvider;

    public FirebaseAuthListener(FirebaseAuthCredentialsProvider firebaseAuthCredentialsProvider) {
        this.credentialsProvider = firebaseAuthCredentialsProvider;
    }

    @Override
    public final void handle(Provider provider) {
        FirebaseAuthCredentialsProvider.b(this.credentialsProvider, provider);
    }

    @Override
    public final void onIdTokenChanged(InternalTokenResult internalTokenResult) {
        FirebaseAuthCredentialsProvider.c(this.credentialsProvider, internalTokenResult);
    }
}
