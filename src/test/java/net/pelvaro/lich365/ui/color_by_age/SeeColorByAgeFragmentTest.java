/*
 * Picks a gender and the birth year 1990, opens the result, and checks the HTML given to both
 * result WebViews. The first holds the reading and the second holds the suited colours.
 */
package net.pelvaro.lich365.ui.color_by_age;

import static org.junit.Assert.assertTrue;

import android.view.View;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gender + birth year show the colours that suit that age. */
@RunWith(RobolectricTestRunner.class)
public class SeeColorByAgeFragmentTest {

    @Test
    public void maleBorn1990GetsEarthColours() {
        SeeColorByAgeFragment screen = ExploreTab.open(R.id.rlXemMauTheoTuoi, SeeColorByAgeFragment.class);
        ExploreTab.pick(screen.genderWheel, 0);
        // This year wheel starts at 1946, so index 44 is 1990. Gender index 0 comes out as "Nam"
        // in the page text.
        ExploreTab.pick(screen.yearWheel, 1990 - 1946);
        ExploreTab.tap(screen.detailButton);
        AppDriver.idle(500);

        View root = screen.requireView();
        assertTrue(screen.isXemMauTheoTuoiResultOpened());
        // The page text doubles as the assertion message, so a failure prints the whole page.
        String full = ExploreTab.page(root, R.id.web_xem_mau_theo_tuoi_result);
        assertTrue(full, full.contains("Năm sinh 1990 - Canh Ngọ - Nam") && full.contains("<b>Luận giải</b>"));
        String colours = ExploreTab.page(root, R.id.web_xem_mau_theo_tuoi_result2);
        assertTrue(colours, colours.contains("Màu hợp mệnh: <b>vàng, nâu đất</b>."));
    }
}
