package unnamed;

import android.view.View;

import net.pelvaro.lich365.ui.dialog.ForceUpdateAppDialog;
import net.pelvaro.lich365.ui.event.EventsFragment;
import net.pelvaro.lich365.ui.main.event.EventActivity;
import net.pelvaro.lich365.ui.main.event.EventDetailActivity;
import net.pelvaro.lich365.ui.main.festival.FestivalActivity;
import net.pelvaro.lich365.ui.on_boarding.VowsAdapterOB;

/**
 * One listener type serves several screens. The kind fixes both the type the target must have and
 * which click handler runs.
 */
public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object object = this.target;
        // The kinds map as 0 ForceUpdateAppDialog, 1 EventsFragment, 2 EventActivity, 3
        // EventDetailActivity and 4 FestivalActivity. Any other value casts the target to
        // VowsAdapterOB.
        switch (kind) {
            default: {
                VowsAdapterOB.onItemClick((VowsAdapterOB)object, view);
                return;
            }
            case 1: {
                EventsFragment.onViewClick((EventsFragment)object, view);
                return;
            }
            case 0: {
                ForceUpdateAppDialog.onUpdateClick((ForceUpdateAppDialog)object, view);
                return;
            }
            case 2: {
                EventActivity.onBackClick((EventActivity)object, view);
                return;
            }
            case 3: {
                EventDetailActivity.onBackClick((EventDetailActivity)object, view);
                return;
            }
            case 4: 
        }
        FestivalActivity.onBackClick((FestivalActivity)object, view);
    }
}
