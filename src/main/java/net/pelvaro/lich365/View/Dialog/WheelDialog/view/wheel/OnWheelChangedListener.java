/*
 * Receives a WheelView change with two ints; ChooseDateDialog treats them as old and new values.
 */
package net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheelView, int i, int i2);
}
