/*
 * Opens the festivals list from the explore tab and checks its ten rows and first title, then taps
 * the first row and follows the started detail activity. The detail is checked by its toolbar
 * title and by text in its web page, so the list row and the page must name the same festival.
 */
package net.pelvaro.lich365.ui.festival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.festival_detail.FestivalDetailActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The festivals list opens a festival's page. */
@RunWith(RobolectricTestRunner.class)
public class FestivalFragmentTest {

    @Test
    public void festivalRowOpensItsPage() {
        FestivalFragment screen = ExploreTab.open(R.id.rlLeHoi, FestivalFragment.class);
        assertEquals(10, screen.festivalList.getAdapter().getItemCount());
        assertEquals("Lễ hội chùa Hương", ExploreTab.text(ExploreTab.row(screen.festivalList, 0), R.id.tvItemLeHoi));

        ExploreTab.tapRow(screen.festivalList, 0);
        // The tap starts a separate activity rather than changing the fragment, so the test takes
        // the next started activity of that class from the host.
        FestivalDetailActivity detail = AppDriver.next(screen.requireActivity(), FestivalDetailActivity.class);
        assertEquals("Lễ hội chùa Hương", ExploreTab.text(detail.getWindow().getDecorView(), R.id.tv_title_toolbar));
        String page = ExploreTab.page(detail.getWindow().getDecorView(), R.id.web_view_festival);
        assertTrue(page, page.contains("Mỹ Đức") && page.contains("Mùa trẩy hội chùa Hương"));
    }
}
