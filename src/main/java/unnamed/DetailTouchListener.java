/*
 * Forwards each view and motion event to DetailQuotationsActivity.consumeTouch and returns its
 * result as the flag that tells the view whether the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import net.pelvaro.lich365.ui.quotation_detail.DetailQuotationsActivity;

public final class DetailTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return DetailQuotationsActivity.consumeTouch(v, event);
    }
}
