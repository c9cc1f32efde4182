/*
 * Supplies wheel items as strings by index, with their count and maximum length.
 */
package net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel;

public interface WheelAdapter {
    String getItem(int i);

    int getItemsCount();

    int getMaximumLength();
}
