/*
 * Callable bound to one FirebaseRemoteConfig instance. Kind 0 returns the result of the static d
 * helper for that instance, and any other kind returns the config's getInfo() result.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final int kind;
    public final FirebaseRemoteConfig config;

    public ConfigCallable(FirebaseRemoteConfig firebaseRemoteConfig, int i) {
        this.kind = i;
        this.config = firebaseRemoteConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        FirebaseRemoteConfig firebaseRemoteConfig = this.config;
        switch (i) {
            case 0:
                // The Callable's result type differs between kinds, so callers must know which
                // kind they built before casting the value.
                return FirebaseRemoteConfig.d(firebaseRemoteConfig);
            default:
                return firebaseRemoteConfig.getInfo();
        }
    }
}
