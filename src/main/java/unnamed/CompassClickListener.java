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
        // Kind 0 is the back icon and 1 the "Đã hiểu" button. Any other value, including negatives,
        // runs the zoom handler.
        switch (kind) {
            case 0:
                CompassActivity.onBackClick(activity, v);
                return;
            case 1:
                CompassActivity.onGotItClick(activity, v);
                return;
            default:
                CompassActivity.onZoomClick(activity, v);
                return;
        }
    }
}
