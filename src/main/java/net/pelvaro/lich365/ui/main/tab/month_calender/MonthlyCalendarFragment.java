/*
 * Plugs a custom day-cell adapter into Caldroid: whenever the library needs a month grid, it
 * builds a MonthlyCalendarAdapter from the activity, month, year, Caldroid's shared data and
 * extraData.
 */
package net.pelvaro.lich365.ui.main.tab.month_calender;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

import net.pelvaro.lich365.ui.main.tab.month_calender.adapter.MonthlyCalendarAdapter;

public class MonthlyCalendarFragment extends CaldroidFragment {

    @Override
    public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
        return new MonthlyCalendarAdapter(getActivity(), month, year,
                getCaldroidData(), extraData);
    }
}
