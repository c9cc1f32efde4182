/*
 * Receives a picked date as three ints: day, month and year.
 */
package net.pelvaro.lich365.ui.dialog.WheelDialog.callbacks;

public interface CallbackDateTime {
	void getDate(int d, int m, int y);
}
