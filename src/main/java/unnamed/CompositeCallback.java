package unnamed;

import net.pelvaro.lich365.ui.dialog.WheelDialog.callbacks.CallbackDateTime;
import net.pelvaro.lich365.ui.widget.cast_coin_widget.CastCoinWGActivity;

/**
 * Date callback of the birth date dialog; the target must be a CastCoinWGActivity.
 */
public final class CompositeCallback implements CallbackDateTime {
    public final int kind;
    public final Object target;

    public CompositeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Ignores kind; the three ints are passed on in the order they arrive.
     */
    @Override // net.pelvaro.lich365.ui.dialog.WheelDialog.callbacks.CallbackDateTime
    public final void getDate(int i, int i2, int i3) {
        CastCoinWGActivity.setDateOfBirth((CastCoinWGActivity) this.target, i, i2, i3);
    }
}
