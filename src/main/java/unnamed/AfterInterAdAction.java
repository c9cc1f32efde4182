package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.pelvaro.lich365.ui.broke_ground.BrokeGroundFragment;
import net.pelvaro.lich365.ui.widget.calendar_widget.DetailMonthCalendarWGActivity;

/**
 * Callback run after an interstitial. The kind fixes the type the target must have and what runs:
 * 0 shows the broke-ground result, 7 goes to the main screen.
 */
public final class AfterInterAdAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public AfterInterAdAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (kind) {
            case 0:
                return BrokeGroundFragment.runShowXongDatResult((BrokeGroundFragment) target);
            default:
                return DetailMonthCalendarWGActivity.invokeGoToMain((DetailMonthCalendarWGActivity) target);
        }
    }
}
