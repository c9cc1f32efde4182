/*
 * Sets a host birth date of 15 June 1990 on the solar wheels and opens the first-footing result.
 * It checks the result title and the top row of five ranked guests: year, lunar year name and
 * score.
 */
package net.pelvaro.lich365.ui.broke_ground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host's birth date gives the best first-footing guests of the year. */
@RunWith(RobolectricTestRunner.class)
public class BrokeGroundFragmentTest {

    @Test
    public void hostBornCanhNgoGetsKyMuiFirst() {
        BrokeGroundFragment screen = ExploreTab.open(R.id.layout_broke_ground_2022, BrokeGroundFragment.class);
        // The wheel indexes are offsets from each wheel's first item. Year index 90 gives 1990, so
        // this wheel starts at 1900. Month index 5 and day index 14 are zero-based, giving 6 and
        // 15, as the title "15/6/1990" confirms.
        ExploreTab.pick(screen.wheelSolarYear, 1990 - 1900);
        ExploreTab.pick(screen.wheelSolarMonth, 5);
        ExploreTab.pick(screen.wheelSolarDay, 14);
        ExploreTab.tap(screen.tvDetailXongDat);
        // Waits for the result to be built before it is read.
        AppDriver.idle(500);

        XongDatResultView result = screen.xongDatResultView;
        assertTrue(screen.isXongDatResultOpened());
        assertEquals("Gia Chủ - 15/6/1990", ExploreTab.text(result, R.id.tvTitleDetail));
        // The guest list is reached through a static helper on XongDatResultView, not through a
        // view id.
        RecyclerView guests = XongDatResultView.getResultRecyclerView(result);
        assertEquals(5, guests.getAdapter().getItemCount());
        View first = ExploreTab.row(guests, 0);
        assertEquals("1979", ExploreTab.text(first, R.id.txv_top_xong_dat_item__year));
        assertEquals("Kỷ Mùi", ExploreTab.text(first, R.id.txv_top_xong_dat_item__lunarYear));
        assertEquals("10/10", ExploreTab.text(first, R.id.txv_top_xong_dat_item__score));
    }
}
