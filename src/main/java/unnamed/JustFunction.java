/*
 * Wraps any value in a single-item RxJava source chosen by kind: 0 gives a Flowable, 1 a Maybe,
 * and any other kind an Observable. A null value makes just throw NullPointerException.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.function.Function;

public final class JustFunction implements Function {

    public final int kind;

    public JustFunction(int kind){
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0: return Flowable.just(object);
            case 1: return Maybe.just(object);
            default: return Observable.just(object);
        }
    }
}
