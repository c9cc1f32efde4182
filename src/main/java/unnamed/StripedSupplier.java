/*
 * Supplies objects built from a fixed stripe count, using Striped.c for kind 0 and Striped.a for
 * any other kind, and makes a fresh call on every get.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedSupplier implements Supplier {

    public final int kind;
    public final int stripes;

    public StripedSupplier(int stripes, int kind) {
        this.kind = kind;
        this.stripes = stripes;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        int stripes = this.stripes;
        switch (kind) {
            case 0: {
                return Striped.c(stripes);
            }
        }
        return Striped.a(stripes);
    }
}
