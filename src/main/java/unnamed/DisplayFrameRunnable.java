/*
 * Runs one of two static routines on p, passing the stored DisplayFrame and then the callback.
 * Kind 0 selects p.b and any other value selects p.a.
 */
package unnamed;

import com.microsoft.clarity.f.p;
import com.microsoft.clarity.models.display.DisplayFrame;

public final class DisplayFrameRunnable implements Runnable {

    public final int kind;
    public final p callback;
    public final DisplayFrame frame;

    /**
     * The constructor takes the frame before the callback, the same order in which the static
     * calls receive them.
     */
    public DisplayFrameRunnable(DisplayFrame displayFrame, p callback, int kind) {
        this.kind = kind;
        this.frame = displayFrame;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        p callback = this.callback;
        DisplayFrame displayFrame = this.frame;
        switch (kind) {
            default: {
                p.a(displayFrame, callback);
                return;
            }
            case 0: 
        }
        p.b(displayFrame, callback);
    }
}
