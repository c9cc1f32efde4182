package unnamed;

import androidx.core.widget.NestedScrollView;

import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.callbacks.CallbackDateTime;
import net.pelvaro.lich365.ui.on_boarding.intro.DayCalenderView;
import net.pelvaro.lich365.ui.on_boarding.intro.MonthCalenderView;
import net.pelvaro.lich365.ui.on_boarding.intro.VanKhanView;
import net.pelvaro.lich365.ui.on_boarding.intro.XinXamView;

/**
 * One adapter type serves date callbacks and scroll changes. The view must be the subclass that
 * the invoked branch casts to.
 */
public final class BaseViewCallbackAdapter implements CallbackDateTime, NestedScrollView.OnScrollChangeListener {

    public final int kind;
    public final BaseView view;

    public BaseViewCallbackAdapter(final BaseView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void getDate(int year, int month, int dayOfMonth) {
        // Kind 0 targets DayCalenderView and 1 MonthCalenderView. Any other value targets
        // XinXamView. The date values are passed on unchanged.
        switch (kind) {
            case 0:
                DayCalenderView.applyChosenDate((DayCalenderView) view, year, month, dayOfMonth);
                return;
            case 1:
                MonthCalenderView.onDateOfBirthSet((MonthCalenderView) view, year, month, dayOfMonth);
                return;
            default:
                XinXamView.onDateSet((XinXamView) view, year, month, dayOfMonth);
                return;
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Ignores kind, so the view must be a VanKhanView. An adapter built for date callbacks and
        // registered for scrolling throws ClassCastException.
        VanKhanView.onScrollChanged((VanKhanView) view, v, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
