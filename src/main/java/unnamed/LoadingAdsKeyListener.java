/*
 * Key listener that delegates to a static handler of the loading ads view: kind 0 to the loading
 * handler, any other kind to the dismiss handler.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import net.pelvaro.lich365.ui.ads.LoadingAdsView;

public final class LoadingAdsKeyListener implements View.OnKeyListener {
    public final int kind;

    public LoadingAdsKeyListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return LoadingAdsView.onLoadingKey(view, i, keyEvent);
            default:
                return LoadingAdsView.onDismissKey(view, i, keyEvent);
        }
    }
}
