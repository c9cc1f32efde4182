/*
 * Opens the events screen from its tile, selects the first month tab, and checks that the January
 * page's first row shows the New Year event. Tapping that row starts EventDetailActivity with the
 * same title. A second test recreates the host activity and finds the rebuilt screen and its
 * January page again. ExploreTab.frames lets the pager settle before pages are read.
 */
package net.pelvaro.lich365.ui.event;

import static org.junit.Assert.assertEquals;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.event_detail.EventDetailActivity;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The events screen lists each month's events; an event opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class EventsFragmentTest {

    @Test
    public void januaryEventOpensItsDetail() {
        EventsFragment screen = ExploreTab.open(R.id.rlSuKien, EventsFragment.class);
        // There are twelve tabs, one per month.
        assertEquals(12, screen.tabLayout.getTabCount());
        ExploreTab.tap(ExploreTab.scrolledTo(screen.tabLayout.getTabAt(0).view));
        ExploreTab.frames(screen.viewPager);
        // getItem(0) is read from the adapter only on the first screen. After recreation, the page
        // is looked up by its tag instead.
        MonthlyEventFragment january = (MonthlyEventFragment) ((ViewPagerAdapter) screen.viewPager.getAdapter()).getItem(0);
        assertEquals("01/01", ExploreTab.text(ExploreTab.row(january.recyclerView, 0), R.id.tvItemDay));
        assertEquals("Tết Dương lịch", ExploreTab.text(ExploreTab.row(january.recyclerView, 0), R.id.tvItemEvent));

        // The row tap starts the detail activity on the host activity, which AppDriver.next picks
        // up.
        ExploreTab.tapRow(january.recyclerView, 0);
        EventDetailActivity detail = AppDriver.next(screen.requireActivity(), EventDetailActivity.class);
        assertEquals("Tết Dương lịch", ExploreTab.text(detail.getWindow().getDecorView(), R.id.tvTitleDetail));
    }

    @Test
    public void monthPageKeepsItsEventsWhenTheScreenIsRecreated() {
        EventsFragment screen = ExploreTab.open(R.id.rlSuKien, EventsFragment.class);
        ExploreTab.tap(ExploreTab.scrolledTo(screen.tabLayout.getTabAt(0).view));
        ExploreTab.frames(screen.viewPager);
        // recreate rebuilds MainActivity, so the old screen and activity references are stale. The
        // new activity is taken from the lifecycle monitor's RESUMED stage.
        screen.requireActivity().recreate();
        ExploreTab.idle();
        MainActivity main = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(MainActivity.class::isInstance).findFirst().get();
        // The fragment manager restores the events screen into the same container, so it is found
        // there rather than opened again.
        EventsFragment again = (EventsFragment) main.getSupportFragmentManager().findFragmentById(R.id.new_main_container);
        ExploreTab.tap(ExploreTab.scrolledTo(again.tabLayout.getTabAt(0).view));
        ExploreTab.frames(again.viewPager);
        // The restored January page is found by the tag FragmentPagerAdapter gives its pages: the
        // pager id and position.
        MonthlyEventFragment january = (MonthlyEventFragment) again.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
        assertEquals("Tết Dương lịch", ExploreTab.text(ExploreTab.row(january.recyclerView, 0), R.id.tvItemEvent));
    }
}
