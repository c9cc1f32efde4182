/*
 * Invokes a static DelayMetCommandHandler routine on the stored handler, chosen by kind.
 */
package unnamed;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class DelayMetRunnable implements Runnable {

    public final int kind;
    public final DelayMetCommandHandler handler;

    public DelayMetRunnable(DelayMetCommandHandler delayMetCommandHandler, int kind) {
        this.kind = kind;
        this.handler = delayMetCommandHandler;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DelayMetCommandHandler delayMetCommandHandler = this.handler;
        // Kinds 0, 1 and 2 all go to DelayMetCommandHandler.b; any other value, such as 3, leaves
        // through the empty default and calls DelayMetCommandHandler.a.
        switch (kind) {
            case 0: {
                DelayMetCommandHandler.b(delayMetCommandHandler);
                return;
            }
            case 1: {
                DelayMetCommandHandler.b(delayMetCommandHandler);
                return;
            }
            case 2: {
                DelayMetCommandHandler.b(delayMetCommandHandler);
                return;
            }
            default:
        }
        DelayMetCommandHandler.a(delayMetCommandHandler);
    }
}
