/*
 * Notified when a WheelView starts and when it finishes scrolling.
 */
package net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel;

public interface OnWheelScrollListener {
    void onScrollingFinished(WheelView wheelView);

    void onScrollingStarted(WheelView wheelView);
}
