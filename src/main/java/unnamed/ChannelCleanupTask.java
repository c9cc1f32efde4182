/*
 * Defers one of five static GrpcCallProvider operations on a particular provider and managed
 * channel until an executor runs the task. The selector given at construction picks the operation,
 * and both references are held final so the task always acts on the channel it was built with.
 */
package unnamed;

import com.google.firebase.firestore.remote.GrpcCallProvider;

import io.grpc.ManagedChannel;

public final class ChannelCleanupTask implements Runnable {
    public final int _switching_field;
    public final ManagedChannel channel;
    public final GrpcCallProvider provider;

    public ChannelCleanupTask(GrpcCallProvider grpcCallProvider, ManagedChannel managedChannel, int i) {
        this._switching_field = i;
        this.provider = grpcCallProvider;
        this.channel = managedChannel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this._switching_field;
        ManagedChannel managedChannel = this.channel;
        GrpcCallProvider grpcCallProvider = this.provider;
        // Values 0 to 3 map to the four named branches; any other value, including negative ones,
        // runs the last operation.
        switch (i) {
            case 0:
                GrpcCallProvider.g(grpcCallProvider, managedChannel);
                break;
            case 1:
                GrpcCallProvider.f(grpcCallProvider, managedChannel);
                break;
            case 2:
                GrpcCallProvider.e(grpcCallProvider, managedChannel);
                break;
            case 3:
                GrpcCallProvider.b(grpcCallProvider, managedChannel);
                break;
            // Selector 4 or any value beyond 0–3 lands here.
            default:
                GrpcCallProvider.a(grpcCallProvider, managedChannel);
                break;
        }
    }
}
