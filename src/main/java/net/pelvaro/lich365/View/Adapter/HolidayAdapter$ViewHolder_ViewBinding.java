/*
 * Finds the title, time and location views of a festival row and stores them on the holder's
 * public fields, then nulls them on unbind. A missing required id makes the constructor throw, and
 * a second unbind throws because target is already cleared.
 */
package net.pelvaro.lich365.View.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class HolidayAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HolidayAdapter.ViewHolder target;

    @UiThread
    public HolidayAdapter$ViewHolder_ViewBinding(HolidayAdapter.ViewHolder target, View source) {
        // The holder is kept so that unbind can clear its fields.
        this.target = target;

        target.tvItemLeHoi = Utils.findRequiredViewAsType(source, R.id.tvItemLeHoi, "field 'tvItemLeHoi'", TextView.class);
        target.tvItemTimeEvent = Utils.findRequiredViewAsType(source, R.id.tvItemTimeEvent, "field 'tvItemTimeEvent'", TextView.class);
        target.tvItemLocation = Utils.findRequiredViewAsType(source, R.id.tvItemLocation, "field 'tvItemLocation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HolidayAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first so a repeated unbind is detected.
        this.target = null;

        target.tvItemLeHoi = null;
        target.tvItemTimeEvent = null;
        target.tvItemLocation = null;
    }
}
