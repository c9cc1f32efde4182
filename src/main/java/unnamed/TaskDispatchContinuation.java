/*
 * A task Continuation that, once a task completes, passes it with a stored target and argument to
 * a Firestore remote helper. Kind 0 calls Datastore with a HashMap argument, and every other kind
 * calls GrpcCallProvider with a gRPC MethodDescriptor.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.remote.GrpcCallProvider;

import io.grpc.MethodDescriptor;

import java.util.HashMap;

public final class TaskDispatchContinuation implements Continuation {

    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskDispatchContinuation(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object then(Task p0) throws Exception {
        switch (kind) {
            case 0:
                return Datastore.a((Datastore) target, (HashMap) argument, p0);
            default:
                return GrpcCallProvider.c((GrpcCallProvider) target, (MethodDescriptor) argument, p0);
        }
    }
}
