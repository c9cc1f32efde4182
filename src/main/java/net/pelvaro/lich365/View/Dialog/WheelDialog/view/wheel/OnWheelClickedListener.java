/*
 * Receives a click on a WheelView item along with an int argument.
 */
package net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheelView, int i);
}
