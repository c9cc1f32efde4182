/*
 * Wraps one child event from a realtime database listener as a Runnable, holding the producer
 * scope, the snapshot and the previous child name until it runs. On run, all three go to one of
 * six static listener helpers picked by kind. Kinds 0 to 2 use the helpers in the
 * com.google.firebase.database package. Kinds 3 and 4, and every value outside 0 to 4, use those
 * in the ktx package.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseKt$childEvents$1$listener$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class ChildEventRunnable implements Runnable {
    public final int kind;
    public final ProducerScope scope;
    public final DataSnapshot snapshot;
    /**
     * Passed on unchanged to whichever helper runs; this class never reads it.
     */
    public final String previousChildName;

    public ChildEventRunnable(ProducerScope producerScope, DataSnapshot dataSnapshot, String str, int i) {
        this.kind = i;
        this.scope = producerScope;
        this.snapshot = dataSnapshot;
        this.previousChildName = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ProducerScope producerScope = this.scope;
        String str = this.previousChildName;
        DataSnapshot dataSnapshot = this.snapshot;
        switch (i) {
            case 0:
                DatabaseKt$childEvents$1$listener$1.b(producerScope, dataSnapshot, str);
                return;
            case 1:
                DatabaseKt$childEvents$1$listener$1.d(producerScope, dataSnapshot, str);
                return;
            case 2:
                DatabaseKt$childEvents$1$listener$1.a(producerScope, dataSnapshot, str);
                return;
            case 3:
                com.google.firebase.database.ktx.DatabaseKt$childEvents$1$listener$1.d(producerScope, dataSnapshot, str);
                return;
            case 4:
                com.google.firebase.database.ktx.DatabaseKt$childEvents$1$listener$1.b(producerScope, dataSnapshot, str);
                return;
            // Reached by kind 5 and by any value outside 0 to 4, negatives included.
            default:
                com.google.firebase.database.ktx.DatabaseKt$childEvents$1$listener$1.c(producerScope, dataSnapshot, str);
                return;
        }
    }
}
