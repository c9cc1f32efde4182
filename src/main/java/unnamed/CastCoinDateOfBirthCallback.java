/*
 * Receives a day, month and year from a date dialog callback and passes them, with the stored
 * target, to a static setter on the cast coin widget activity.
 */
package unnamed;

import net.pelvaro.lich365.ui.dialog.WheelDialog.callbacks.CallbackDateTime;
import net.pelvaro.lich365.ui.widget.cast_coin_widget.CastCoinWGActivity;

/**
 * Date callback of the birth date dialog; the target must be a CastCoinWGActivity.
 */
public final class CastCoinDateOfBirthCallback implements CallbackDateTime {
    public final int kind;
    public final Object target;

    public CastCoinDateOfBirthCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // net.pelvaro.lich365.ui.dialog.WheelDialog.callbacks.CallbackDateTime
    public final void getDate(int dayOfMonth, int month, int year) {
        // The cast happens on each call, so a target of any other type fails here with a
        // ClassCastException rather than when the callback is built.
        CastCoinWGActivity.setDateOfBirth((CastCoinWGActivity) this.target, dayOfMonth, month, year);
    }
}
