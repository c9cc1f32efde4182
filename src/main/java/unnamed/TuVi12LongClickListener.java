package unnamed;

import android.view.View;

public final class TuVi12LongClickListener implements View.OnLongClickListener{

    @Override
    public boolean onLongClick(View v) {
        // The long press is consumed, so pressing and holding on the content does nothing.
        return true;
    }


}
