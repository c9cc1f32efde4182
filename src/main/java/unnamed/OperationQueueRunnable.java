/*
 * Runs a stored Kotlin Function0 through one of seven static OperationQueue methods, with the
 * method picked by kind.
 */
package unnamed;

import com.pelveno.core.data.remote.OperationQueue;

import kotlin.jvm.functions.Function0;

public final class OperationQueueRunnable implements Runnable {

    public final int kind;
    public final Function0 function;

    public OperationQueueRunnable(int kind, Function0 function0) {
        this.kind = kind;
        this.function = function0;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 function0 = this.function;
        // The kinds map as 0 to d, 1 to c, 2 to b, 3 to f, 4 to e and 5 to a, and any other value
        // to g. For example, kind 5 has no body and falls out of the switch to OperationQueue.a.
        switch (kind) {
            default: {
                OperationQueue.g(function0);
                return;
            }
            case 4: {
                OperationQueue.e(function0);
                return;
            }
            case 1: {
                OperationQueue.c(function0);
                return;
            }
            case 3: {
                OperationQueue.f(function0);
                return;
            }
            case 0: {
                OperationQueue.d(function0);
                return;
            }
            case 2: {
                OperationQueue.b(function0);
                return;
            }
            case 5: 
        }
        OperationQueue.a(function0);
    }
}
