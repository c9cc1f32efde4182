/*
 * A base for wheel adapters that keeps a list of data set observers and pushes change and
 * invalidation events to every one of them in the order they registered. Subclasses supply the
 * item count and the item views, and call notifyChanged or notifyInvalidated after their data or
 * selection changes.
 */
package net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * Abstract Wheel adapter.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
    
    // Observers
    private List<DataSetObserver> datasetObservers;

    /**
     * Notifies observers about data changing
     */
    public final void notifyChanged() {
        // The list stays null until the first observer registers, so notifying before that does
        // nothing.
        if (datasetObservers != null) {
            for (DataSetObserver observer : datasetObservers) {
                observer.onChanged();
            }
        }
    }

    /**
     * Notifies observers about invalidating data
     */
    public final void notifyInvalidated() {
        if (datasetObservers != null) {
            for (DataSetObserver observer : datasetObservers) {
                observer.onInvalidated();
            }
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // By default there is no padding view before or after the items; a subclass must override
        // this to supply one.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list is created on first use, so an adapter that no one observes never allocates it.
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<DataSetObserver>();
        }
        // Duplicates are not filtered, so an observer registered twice is told twice; each
        // unregister call removes only its first occurrence.
        datasetObservers.add(observer);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }
}
