/*
 * Opens the ranking screen from the explore tab entry rlBangXepHang and checks the rows of its
 * result list. One test pins the sign order for the trait at wheel position 4. The other checks
 * that row 2 holds the native ad view. With the ad at row 2, the twelve signs fill rows 0, 1 and 3
 * to 12, so the sign ranked third sits at row 3.
 */
package net.pelvaro.lich365.ui.zidoac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A picked trait ranks the twelve signs. */
@RunWith(RobolectricTestRunner.class)
public class RankingFragmentTest {

    @Test
    public void craziestSignsAreLeoThenCapricorn() {
        RankingFragment screen = ExploreTab.open(R.id.rlBangXepHang, RankingFragment.class);
        // Wheel position 4 is the trait whose result title is "Xếp Hạng Điên".
        ExploreTab.pick(screen.wheelChoose, 4);
        ExploreTab.tap(screen.detailText);

        assertTrue(screen.isBxhResultOpened());
        View result = screen.requireView().findViewById(R.id.bangXepHangResultView);
        assertEquals("Xếp Hạng Điên", ExploreTab.text(result, R.id.tvTitleDetail));
        RecyclerView ranks = result.findViewById(R.id.rv_bxh_result);
        assertEquals("SƯ TỬ", ExploreTab.text(ExploreTab.row(ranks, 0), R.id.txv_bxh_result__name));
        assertEquals("MA KẾT", ExploreTab.text(ExploreTab.row(ranks, 1), R.id.txv_bxh_result__name));
        assertEquals("SONG TỬ", ExploreTab.text(ExploreTab.row(ranks, 3), R.id.txv_bxh_result__name));
        // Row 12 is the last of the thirteen rows, twelve signs plus the ad, so this is the sign
        // ranked twelfth.
        assertEquals("SONG NGƯ", ExploreTab.text(ExploreTab.row(ranks, 12), R.id.txv_bxh_result__name));
    }

    /** The third row is the ad slot, not a ranking row left blank. */
    @Test
    public void thirdRowIsTheAdSlot() {
        RankingFragment screen = ExploreTab.open(R.id.rlBangXepHang, RankingFragment.class);
        // The wheel is left where it opens, so the ad slot is checked only for that default trait.
        ExploreTab.tap(screen.detailText);

        RecyclerView ranks = screen.requireView().findViewById(R.id.bangXepHangResultView).findViewById(R.id.rv_bxh_result);
        assertNotNull(ExploreTab.row(ranks, 2).findViewById(R.id.rank_result_ads_native));
    }
}
