package net.pelvaro.lich365.ui.palace_of_destiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A birth year picked on the life-palace screen shows that year's palace page (its tile and the holiday tile open it). */
@RunWith(RobolectricTestRunner.class)
public class PalaceOfDestinyFragmentTest {

    @Test
    public void birthYearShowsItsPalace() {
        PalaceOfDestinyFragment screen = ExploreTab.open(R.id.rlCungMenh, PalaceOfDestinyFragment.class);
        ExploreTab.pick(screen.wheelChooseYear, 63);
        ExploreTab.tap(screen.tvDetailCungMenh);
        AppDriver.idle(500);

        View result = screen.getView().findViewById(R.id.cungMenhResultView);
        assertEquals(View.VISIBLE, result.getVisibility());
        String page = ExploreTab.page(result, R.id.web_cung_menh__content);
        assertTrue(page, page.contains("Cung mệnh năm 1993"));
        // The page's banner is pointed at the bundled image.
        assertTrue(page.contains("file:///android_asset/data/tuvi12congiap/img/banner.jpg"));
    }

    @Test
    public void holidayTileOpensThePalaceScreenToo() {
        ExploreTab.open(R.id.layout_holiday_calendar, PalaceOfDestinyFragment.class);
    }
}
