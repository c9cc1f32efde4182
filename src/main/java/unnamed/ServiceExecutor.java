/*
 * Executor tied to a Guava service. Each execute call passes the service and the runnable to a
 * static helper: AbstractExecutionThreadService.a for kind 0 and AbstractIdleService.a for other
 * kinds.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;
import com.google.common.util.concurrent.Service;

import java.util.concurrent.Executor;

public final class ServiceExecutor implements Executor {
    public final int kind;
    public final Service service;

    public ServiceExecutor(Service service, int i) {
        this.kind = i;
        this.service = service;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.kind;
        // The stored service must be the subclass the kind expects. Otherwise the cast in that
        // branch throws ClassCastException, and only once a task is submitted.
        Service service = this.service;
        switch (i) {
            case 0:
                AbstractExecutionThreadService.a((AbstractExecutionThreadService) service, runnable);
                return;
            default:
                AbstractIdleService.a((AbstractIdleService) service, runnable);
                return;
        }
    }
}
