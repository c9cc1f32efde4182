/*
 * Forwards a click and its View to the back-click method of one of three screens, holding the
 * screen instance as a plain Object and casting it only when the click arrives.
 */
package unnamed;

import android.view.View;

import net.pelvaro.lich365.ui.main.event.EventActivity;
import net.pelvaro.lich365.ui.main.event.EventDetailActivity;
import net.pelvaro.lich365.ui.main.festival.FestivalActivity;

public final class ClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Typed as Object so that one class can hold any of the three screens; the kind must match the
     * real type, or onClick throws ClassCastException.
     */
    public final Object target;

    public ClickListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object object = this.target;
        // The kinds map as 2 EventActivity and 3 EventDetailActivity. Any other value casts the
        // target to FestivalActivity.
        switch (kind) {
            case 2: {
                EventActivity.onBackClicked((EventActivity)object, view);
                return;
            }
            case 3: {
                EventDetailActivity.onBackClicked((EventDetailActivity)object, view);
                return;
            }
        }
        // Reached for every kind other than 2 and 3, for example 0 or 1.
        FestivalActivity.onBackClicked((FestivalActivity)object, view);
    }
}
