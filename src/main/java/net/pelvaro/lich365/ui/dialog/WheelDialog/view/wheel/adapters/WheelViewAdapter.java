package net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface.
 */
public interface WheelViewAdapter {
    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Get a View that displays an element located at position index within the data set.
     *
     * @param index is the item index
     * @param convertView is an old view to reuse, if possible.
     * @param parent is the parent that this view will be attached to
     * @return the view corresponding to the data at the specified position
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * Gets item views that will be shown before and after the wheel view items.
     *
     * @param convertView is an old view to reuse, if possible.
     * @param parent is the parent that this view will be attached to
     * @return the empty item view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     * @param observer is an object to register.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that is called when changes happen to the data used by this adapter.
     * @param observer is an object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
