/*
 * Runnable that carries a target object and a long, and on run passes both to a static helper:
 * kind 0 to a LiveDataSubscription helper, any other kind to a LifecycleAwareRequestRunner helper.
 */
package unnamed;

import androidx.lifecycle.LiveDataPublisher;

import com.adapty.internal.utils.LifecycleAwareRequestRunner;

public final class LongArgRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long value;

    public LongArgRunnable(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.value = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        long j = this.value;
        // The target type must match the kind, because the cast in each branch throws
        // ClassCastException on a mismatch when the runnable runs, not when it is built.
        Object obj = this.target;
        switch (i) {
            case 0:
                LiveDataPublisher.LiveDataSubscription.a((LiveDataPublisher.LiveDataSubscription) obj, j);
                return;
            default:
                LifecycleAwareRequestRunner.b((LifecycleAwareRequestRunner) obj, j);
                return;
        }
    }
}
