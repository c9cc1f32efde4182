/*
 * Adapts one FirebaseRemoteConfig instance to both task callback types: the success continuation
 * receives the task's Void result and returns a new Task, and the plain continuation receives the
 * completed Task itself. Both forward the stored config to static FirebaseRemoteConfig helpers.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements SuccessContinuation, Continuation {

    public final FirebaseRemoteConfig config;

    public RemoteConfigContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task then(Object p0) {
        // The result is cast to Void, so this fits only tasks whose success value is Void or null.
        return FirebaseRemoteConfig.f(config, (Void) p0);
    }

    @Override
    public Object then(Task p0) {
        return FirebaseRemoteConfig.i(config, p0);
    }
}
