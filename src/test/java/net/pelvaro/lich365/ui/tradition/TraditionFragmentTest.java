/*
 * Opens the traditions tile from the explore tab, reads the first row's title, taps that row and
 * expects the detail activity that opens to carry the same title in its toolbar and in the HTML
 * its web view was given.
 */
package net.pelvaro.lich365.ui.tradition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.tradition_detail.TraditionDetailActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The traditions list opens a tradition's page. */
@RunWith(RobolectricTestRunner.class)
public class TraditionFragmentTest {

    @Test
    public void traditionRowOpensItsPage() {
        TraditionFragment screen = ExploreTab.open(R.id.rlPhongTuc, TraditionFragment.class);
        assertEquals("Cúng giao thừa", ExploreTab.text(ExploreTab.row(screen.recyclerView, 0), R.id.tvItemTitle));

        ExploreTab.tapRow(screen.recyclerView, 0);
        TraditionDetailActivity detail = AppDriver.next(screen.requireActivity(), TraditionDetailActivity.class);
        assertEquals("Cúng giao thừa", ExploreTab.text(detail.getWindow().getDecorView(), R.id.tv_title_toolbar));
        // page returns the HTML string last handed to the web view, not rendered text, so the
        // check looks for the literal title tag.
        assertTrue(ExploreTab.page(detail.getWindow().getDecorView(), R.id.tvDetail).contains("<title>Cúng giao thừa</title>"));
    }
}
