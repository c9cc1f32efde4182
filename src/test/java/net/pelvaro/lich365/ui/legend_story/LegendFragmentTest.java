/*
 * Opens the zodiac legend list, taps one sign, and reads the result view's title, date range and
 * story. It then closes the view with the back arrow. The screen's open flag is checked before and
 * after the back tap, so one test covers both opening and closing the result view.
 */
package net.pelvaro.lich365.ui.legend_story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tapped zodiac sign tells its legend; the page's back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class LegendFragmentTest {

    @Test
    public void leoTellsItsLegend() {
        LegendFragment screen = ExploreTab.open(R.id.rlTruyenThuyet, LegendFragment.class);
        View root = screen.requireView();
        // Position 4 is the fifth row, which the assertions below expect to be Sư Tử; a reordered
        // list fails here.
        ExploreTab.tapRow((RecyclerView) root.findViewById(R.id.rv_truyen_thuyet), 4);

        assertTrue(screen.isTruyenThuyetResultOpened());
        View result = root.findViewById(R.id.truyenThuyetResultView);
        assertEquals("Sư Tử", ExploreTab.text(result, R.id.tv_title_toolbar));
        assertEquals("23/7 - 22/8", ExploreTab.text(result, R.id.txv_truyen_thuyet_result__timeContent));
        assertTrue(ExploreTab.text(result, R.id.txv_truyen_thuyet_result__generalContent)
                .startsWith("Truyện kể rằng biểu tượng con sư tử của cung Sư Tử"));

        // The arrow is looked up inside the result view, since that view holds it.
        ExploreTab.tap(result.findViewById(R.id.img_icon_back));
        assertFalse(screen.isTruyenThuyetResultOpened());
    }
}
