/*
 * Disposes the held RxJava Disposable when run. Kind 0 and every other kind reach the same dispose
 * call, so the kind does not change the outcome.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposeRunnable implements Runnable {

    public final int kind;
    public final Disposable disposable;

    public DisposeRunnable(int kind, Disposable disposable) {
        this.kind = kind;
        this.disposable = disposable;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Disposable disposable = this.disposable;
        switch (kind) {
            case 0: {
                disposable.dispose();
                return;
            }
        }
        disposable.dispose();
    }
}
