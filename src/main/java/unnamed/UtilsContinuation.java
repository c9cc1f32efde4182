/*
 * Task continuation that passes the completed task, with a stored TaskCompletionSource, to one of
 * three static Utils methods and returns that method's result. Kind 0 selects Utils.d, kind 1
 * selects Utils.b, and any other kind selects Utils.a.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class UtilsContinuation implements Continuation {

    public final int kind;
    public final TaskCompletionSource source;

    public UtilsContinuation(int kind, TaskCompletionSource taskCompletionSource) {
        this.kind = kind;
        this.source = taskCompletionSource;
    }

    /**
     * Under the Continuation contract, an exception thrown here fails the task that this
     * continuation produces.
     */
    @Override
    public final Object then(Task task) {
        int kind = this.kind;
        TaskCompletionSource taskCompletionSource = this.source;
        switch (kind) {
            default: {
                return Utils.a(taskCompletionSource, task);
            }
            case 1: {
                return Utils.b(taskCompletionSource, task);
            }
            case 0: 
        }
        return Utils.d(taskCompletionSource, task);
    }
}
