/*
 * Runs one of two ScreenUtils view actions on a stored view when posted, for example to a view's
 * message queue.
 */
package unnamed;

import android.view.View;

import net.pelvaro.lich365.base.extension.kotlin.ScreenUtils;

public final class ScreenUtilsTask implements Runnable {
    public final int _switching_field;
    public final View view;

    public ScreenUtilsTask(int i, View view) {
        this._switching_field = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only selector 0 runs `applyViewAction`; every other value runs `applyOtherViewAction`.
        if (this._switching_field != 0) {
            ScreenUtils.applyOtherViewAction(this.view);
        } else {
            ScreenUtils.applyViewAction(this.view);
        }
    }
}
