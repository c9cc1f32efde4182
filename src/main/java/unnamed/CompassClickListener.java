package unnamed;

import android.view.View;

import net.pelvaro.lich365.ui.compass.CompassActivity;

public final class CompassClickListener implements View.OnClickListener {

    public final int kind;
    public final CompassActivity activity;

    public CompassClickListener(final CompassActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 is the primary click and 1 the secondary. Any other value, including negatives,
        // runs the tertiary handler.
        switch (kind) {
            case 0:
                CompassActivity.onPrimaryClick(activity, v);
                return;
            case 1:
                CompassActivity.onSecondaryClick(activity, v);
                return;
            default:
                CompassActivity.onTertiaryClick(activity, v);
                return;
        }
    }
}
