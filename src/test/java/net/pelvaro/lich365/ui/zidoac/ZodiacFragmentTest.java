/*
 * Opens the zodiac screen from the explore tab entry rlCungHoangDao, taps row 4 of its sign list,
 * and checks the profile it opens. The title, date range and love text are pinned for Sư Tử. A tap
 * on the page's back arrow must clear is12CungHoangDaoResultOpened.
 */
package net.pelvaro.lich365.ui.zidoac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tapped zodiac sign shows its profile; the page's back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class ZodiacFragmentTest {

    @Test
    public void leoShowsItsProfileUntilBack() {
        ZodiacFragment screen = ExploreTab.open(R.id.rlCungHoangDao, ZodiacFragment.class);
        View root = screen.requireView();
        ExploreTab.tapRow((RecyclerView) root.findViewById(R.id.rv_cung_hoang_dao), 4);
        AppDriver.idle(300);

        assertTrue(screen.is12CungHoangDaoResultOpened());
        View result = root.findViewById(R.id.cungHoangDaoResultView);
        assertEquals("Sư Tử", ExploreTab.text(result, R.id.tv_title_toolbar));
        assertEquals("23/7 - 22/8", ExploreTab.text(result, R.id.txv_cung_hoang_dao_result__timeContent));
        assertEquals("Trong tình yêu, Sư Tử chân thành và cần một người bạn đời thấu hiểu, tôn trọng mình.",
                ExploreTab.text(result, R.id.txv_cung_hoang_dao_result__loveContent));

        ExploreTab.tap(result.findViewById(R.id.img_icon_back));
        // Only the fragment's flag is checked after back, not whether the result view is still
        // visible.
        assertFalse(screen.is12CungHoangDaoResultOpened());
    }
}
