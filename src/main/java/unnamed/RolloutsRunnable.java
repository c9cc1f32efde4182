/*
 * Delivers a stored RolloutsState to a RolloutsStateSubscriber by calling one of two static
 * RolloutsStateSubscriptionsHandler methods, each of which receives the subscriber first and the
 * state second.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsRunnable implements Runnable {

    public final int kind;
    public final RolloutsState state;
    public final RolloutsStateSubscriber subscriber;

    /**
     * Takes the subscriber before the state; both are fixed, so running the runnable again repeats
     * the same call.
     */
    public RolloutsRunnable(RolloutsStateSubscriber rolloutsStateSubscriber, RolloutsState rolloutsState, int kind) {
        this.kind = kind;
        this.subscriber = rolloutsStateSubscriber;
        this.state = rolloutsState;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        RolloutsState rolloutsState = this.state;
        RolloutsStateSubscriber rolloutsStateSubscriber = this.subscriber;
        // Kind 0 leaves the switch through its empty case and calls b; every other value, such as
        // 1, calls a.
        switch (kind) {
            default: {
                RolloutsStateSubscriptionsHandler.a(rolloutsStateSubscriber, rolloutsState);
                return;
            }
            case 0: 
        }
        RolloutsStateSubscriptionsHandler.b(rolloutsStateSubscriber, rolloutsState);
    }
}
