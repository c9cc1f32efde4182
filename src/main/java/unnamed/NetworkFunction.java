/*
 * Guava function over a fixed graph Network that maps its argument by kind. Kind 0 returns the
 * argument's incident nodes, treating it as an edge; kind 1 and all other kinds pass the network
 * and argument to static ImmutableNetwork helpers.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkFunction implements Function {
    public final int kind;
    public final Network network;

    public NetworkFunction(Network network, int i) {
        this.kind = i;
        this.network = network;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        Network network = this.network;
        switch (i) {
            case 0:
                // Guava throws IllegalArgumentException if the argument is not an edge of this
                // network.
                return network.incidentNodes(obj);
            case 1:
                return ImmutableNetwork.d(network, obj);
            default:
                return ImmutableNetwork.c(network, obj);
        }
    }
}
