/*
 * Runs one of two static AutoCloser routines on the stored closer, picked by kind: 0 selects
 * AutoCloser.a and any other value selects AutoCloser.b.
 */
package unnamed;

import androidx.room.AutoCloser;

public final class AutoCloserRunnable implements Runnable {

    public final int kind;
    public final AutoCloser closer;

    public AutoCloserRunnable(AutoCloser autoCloser, int kind) {
        this.kind = kind;
        this.closer = autoCloser;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AutoCloser closer = this.closer;
        switch (kind) {
            default: {
                AutoCloser.b(closer);
                return;
            }
            case 0: 
        }
        AutoCloser.a(closer);
    }
}
