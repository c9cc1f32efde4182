/*
 * Runnable that delivers one realtime database snapshot, without a previous child name, to a
 * producer scope by calling one of four static listener helpers chosen by kind. Kinds 0 and 1 use
 * the childEvents and snapshots listener classes in the com.google.firebase.database package. Kind
 * 2 uses the ktx childEvents class. Kind 3 and any other value use the ktx snapshots class.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseKt$childEvents$1$listener$1;
import com.google.firebase.database.DatabaseKt$snapshots$1$listener$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class SnapshotEventRunnable implements Runnable {
    public final int kind;
    public final ProducerScope scope;
    public final DataSnapshot snapshot;

    public SnapshotEventRunnable(ProducerScope producerScope, DataSnapshot dataSnapshot, int i) {
        this.kind = i;
        this.scope = producerScope;
        this.snapshot = dataSnapshot;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        DataSnapshot dataSnapshot = this.snapshot;
        ProducerScope producerScope = this.scope;
        switch (i) {
            case 0:
                DatabaseKt$childEvents$1$listener$1.c(producerScope, dataSnapshot);
                return;
            case 1:
                DatabaseKt$snapshots$1$listener$1.a(producerScope, dataSnapshot);
                return;
            case 2:
                com.google.firebase.database.ktx.DatabaseKt$childEvents$1$listener$1.a(producerScope, dataSnapshot);
                return;
            // Reached by kind 3 and by any value outside 0 to 2, negatives included.
            default:
                com.google.firebase.database.ktx.DatabaseKt$snapshots$1$listener$1.a(producerScope, dataSnapshot);
                return;
        }
    }
}
