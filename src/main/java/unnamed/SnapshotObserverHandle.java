/*
 * Observer handle for Compose snapshots that keeps one callback and, on dispose, hands it to a
 * Snapshot.Companion method picked by kind. Kind 0 uses a for a two-argument Function2 callback,
 * and other kinds use b for a one-argument Function1 callback.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {
    public final int kind;
    public final Function callback;

    public SnapshotObserverHandle(Function function, int i) {
        this.kind = i;
        this.callback = function;
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public final void dispose() {
        int i = this.kind;
        // The callback must match the kind's arity, since each branch casts it to Function2 or
        // Function1.
        Function function = this.callback;
        switch (i) {
            case 0:
                ((Snapshot.Companion) null).a((Function2) function);
                return;
            default:
                ((Snapshot.Companion) null).b((Function1) function);
                return;
        }
    }
}
