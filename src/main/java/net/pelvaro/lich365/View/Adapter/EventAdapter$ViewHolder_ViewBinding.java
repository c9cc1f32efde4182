/*
 * Finds the date, title and divider views of an event row in the given root view and stores them
 * on the holder's public fields, then clears them again on unbind. Each lookup is required, so an
 * id that is absent from the row layout makes the constructor throw.
 */
package net.pelvaro.lich365.View.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class EventAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EventAdapter.ViewHolder target;

    @UiThread
    public EventAdapter$ViewHolder_ViewBinding(EventAdapter.ViewHolder target, View source) {
        // The holder is kept so that unbind knows which fields to clear.
        this.target = target;

        target.tvItemDay = Utils.findRequiredViewAsType(source, R.id.tvItemDay, "field 'tvItemDay'", TextView.class);
        target.tvItemEvent = Utils.findRequiredViewAsType(source, R.id.tvItemEvent, "field 'tvItemEvent'", TextView.class);
        target.viewLine3 = Utils.findRequiredView(source, R.id.viewLine3, "field 'viewLine3'");
    }

    @Override
    @CallSuper
    public void unbind() {
        EventAdapter.ViewHolder target = this.target;
        // A second unbind call throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so the binding no longer refers to the holder once
        // unbind returns.
        this.target = null;

        target.tvItemDay = null;
        target.tvItemEvent = null;
        target.viewLine3 = null;
    }
}
