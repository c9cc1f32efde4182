/*
 * Defers a load for one day on a TabDailyCalendarViewModel, choosing among three view-model calls
 * by kind and passing the stored Calendar unchanged.
 */
package unnamed;

import java.util.Calendar;

import net.pelvaro.lich365.ui.main.TabDailyCalendarViewModel;

public final class CalendarRunnable implements Runnable {

    public final int kind;
    public final TabDailyCalendarViewModel viewModel;
    public final Calendar calendar;

    public CalendarRunnable(TabDailyCalendarViewModel tabDailyCalendarViewModel, Calendar day, int kind) {
        this.kind = kind;
        this.viewModel = tabDailyCalendarViewModel;
        this.calendar = day;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Calendar day = this.calendar;
        TabDailyCalendarViewModel tabDailyCalendarViewModel = this.viewModel;
        // Kind 0 runs loadDayInfo, kind 1 falls out of the switch to loadDayEvents, and every
        // other value, for example 2 or -1, runs loadDayDetails.
        switch (kind) {
            default: {
                TabDailyCalendarViewModel.loadDayDetails(tabDailyCalendarViewModel, day);
                return;
            }
            case 0: {
                TabDailyCalendarViewModel.loadDayInfo(tabDailyCalendarViewModel, day);
                return;
            }
            case 1: 
        }
        TabDailyCalendarViewModel.loadDayEvents(tabDailyCalendarViewModel, day);
    }
}
