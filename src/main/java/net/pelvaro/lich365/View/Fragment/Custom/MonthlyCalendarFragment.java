/*
 * Caldroid month view that swaps in MonthlyCalendarAdapter as the grid adapter.
 */
package net.pelvaro.lich365.View.Fragment.Custom;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

import net.pelvaro.lich365.View.Adapter.MonthlyCalendarAdapter;

public class MonthlyCalendarFragment extends CaldroidFragment {

    @Override
    public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
        // Caldroid calls this for each month page; the adapter gets that month and year, plus
        // Caldroid's data and extraData maps.
        MonthlyCalendarAdapter monthlyCalendar = new MonthlyCalendarAdapter(getActivity(), month , year , getCaldroidData(), extraData);
        return monthlyCalendar;
    }
}
