package unnamed;

import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.callbacks.CallbackDateTime;
import net.pelvaro.lich365.ui.on_boarding.intro.XinXamView;

/**
 * Date callback of the birth date dialog; the view must be a XinXamView.
 */
public final class BaseViewCallbackAdapter implements CallbackDateTime {

    public final int kind;
    public final BaseView view;

    public BaseViewCallbackAdapter(final BaseView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void getDate(int dayOfMonth, int month, int year) {
        // The date values are passed on unchanged.
        XinXamView.onDateSet((XinXamView) view, dayOfMonth, month, year);
    }
}
