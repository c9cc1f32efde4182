/*
 * Binds the three views of MonthlyEventFragment's layout into its public fields by id and clears
 * them again in unbind. The lookups are required ones, so a layout missing one of the ids, or
 * holding a view of another type, fails at bind time. unbind may run only once per binding, as a
 * second call throws IllegalStateException.
 */
package net.pelvaro.lich365.View.Fragment.Culture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class MonthlyEventFragment_ViewBinding implements Unbinder {
    private MonthlyEventFragment target;

    @UiThread
    public MonthlyEventFragment_ViewBinding(MonthlyEventFragment target, View source) {
        this.target = target;

        target.tvTitleDay = Utils.findRequiredViewAsType(source, R.id.tvTitleDay, "field 'tvTitleDay'", TextView.class);
        target.tvTitleEvent = Utils.findRequiredViewAsType(source, R.id.tvTitleEvent, "field 'tvTitleEvent'", TextView.class);
        target.rcEvent = Utils.findRequiredViewAsType(source, R.id.rcEvent, "field 'rcEvent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthlyEventFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleDay = null;
        target.tvTitleEvent = null;
        target.rcEvent = null;
    }
}
