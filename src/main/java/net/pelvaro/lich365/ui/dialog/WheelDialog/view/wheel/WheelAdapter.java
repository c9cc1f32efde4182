package net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {
	
    /**
     * Gets items count
     * @return the count of wheel items
     */
    public int getItemsCount();
    
    /**
     * Gets a wheel item by index.
     * 
     * @param index the item index
     * @return the wheel item text or null
     */
    public String getItem(int index);
    
	/**
	 * Get maximum value for the items.
	 * @return the maximum length of item length
	 */
    public int getMaximumLength();
}
