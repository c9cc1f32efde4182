/*
 * A Runnable that passes a stored producer scope and config update to the static helper a of one
 * of two classes that share a simple name, one in the base Remote Config package and one in its
 * ktx package. Kind 0 selects the base package class and every other value selects the ktx one.
 */
package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConfigUpdateRunnable implements Runnable {

    public final int kind;
    public final ProducerScope scope;
    public final ConfigUpdate update;

    public ConfigUpdateRunnable(final ProducerScope scope, final ConfigUpdate update, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.update = update;
    }

    @Override
    public void run() {
        // Only 0 is tested, so any nonzero kind, including negatives, takes the ktx branch.
        switch (kind) {
            case 0:
                RemoteConfigKt$configUpdates$1$registration$1.a(scope, update);
                return;
            default:
                com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1.a(scope, update);
                return;
        }
    }
}
