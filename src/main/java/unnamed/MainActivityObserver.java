/*
 * LiveData observer bound to MainActivity, where kind decides which model type the emitted value
 * is cast to and which activity handler receives it. The mapping is 0 quotations, 1 lunar
 * calendar, 2 lunar date image, and anything else solar calendar. Each instance must observe only
 * a LiveData of the matching type, since a mismatch throws ClassCastException in onChanged.
 */
package unnamed;

import androidx.lifecycle.Observer;

import net.pelvaro.lich365.base.models.LunarCalendarModel;
import net.pelvaro.lich365.base.models.LunarDateImageModel;
import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.base.models.SolarCalendarModel;
import net.pelvaro.lich365.ui.main.MainActivity;

public final class MainActivityObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                MainActivity.onQuotationsChanged(mainActivity, (QuotationsModel) obj);
                return;
            case 1:
                MainActivity.onLunarCalendarChanged(mainActivity, (LunarCalendarModel) obj);
                return;
            case 2:
                MainActivity.onLunarDateImageChanged(mainActivity, (LunarDateImageModel) obj);
                return;
            // The default branch also catches unexpected kinds, so they are treated as solar
            // calendar data.
            default:
                MainActivity.onSolarCalendarChanged(mainActivity, (SolarCalendarModel) obj);
                return;
        }
    }
}
