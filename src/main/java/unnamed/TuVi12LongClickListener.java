package unnamed;

import android.view.View;

import net.pelvaro.lich365.ui.tu_vi.TuVi12ConGiapResultView;

public final class TuVi12LongClickListener implements View.OnLongClickListener{

    @Override
    public boolean onLongClick(View v) {
        return TuVi12ConGiapResultView.alwaysTrue(v);
    }


}
