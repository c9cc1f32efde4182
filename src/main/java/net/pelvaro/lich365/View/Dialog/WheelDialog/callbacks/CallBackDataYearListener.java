/*
 * Hands one int value chosen in a wheel dialog to its listener.
 */
package net.pelvaro.lich365.View.Dialog.WheelDialog.callbacks;

public interface CallBackDataYearListener {
	public void callbackData(int value);
}
