/*
 * A Callable whose call picks one of four operations by a kind code fixed at construction and
 * applies it to the stored target. Kinds 0 to 2 each select a fixed cast and call, and any other
 * value, negatives included, reads from a ConfigStorageClient. The target must have the type that
 * matches its kind, or call throws ClassCastException.
 */
package unnamed;

import androidx.work.impl.utils.IdGenerator;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {

    public final int kind;
    public final Object target;

    public CallableDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() throws FirebaseInstallationsException, IOException {
        switch (kind) {
            case 0:
                return IdGenerator.b((IdGenerator) target);
            case 1:
                return FirebaseInstallations.e((FirebaseInstallations) target);
            case 2:
                // The name passed to get is the fixed string "firebase", whatever the target
                // holds.
                return ((RemoteConfigComponent) target).get("firebase");
            default:
                // Checked exceptions from this read or from the installations call propagate out
                // of call.
                return ((ConfigStorageClient) target).read();
        }
    }
}
