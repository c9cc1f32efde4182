/*
 * Picks three wheels on the destiny screen, opens the result, and checks the hour, month and year
 * sections.
 */
package net.pelvaro.lich365.ui.destiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Birth hour, month and year give the destiny by hour, month and year. */
@RunWith(RobolectricTestRunner.class)
public class DestinyFragmentTest {

    @Test
    public void bornHourOfTigerJune1990() {
        DestinyFragment screen = ExploreTab.open(R.id.rlVanMenh, DestinyFragment.class);
        View root = screen.requireView();
        // Index 2 on the wheel held in genderWheel; the hour title checked below reads "Giờ Dần".
        ExploreTab.pick(screen.genderWheel, 2);
        // Month index 5 is zero-based, so it shows up as "Sinh tháng 6".
        ExploreTab.pick((WheelView) root.findViewById(R.id.wheel_solar_month), 5);
        // This year wheel starts at 1942, so index 48 is 1990.
        ExploreTab.pick(screen.yearWheel, 1990 - 1942);
        ExploreTab.tap(screen.vanMenhDetailText);

        assertTrue(screen.isVanMenhResultOpened());
        assertEquals("Giờ Dần", ExploreTab.text(root, R.id.txv_van_menh_result__hourTitle));
        assertEquals("Người mệnh Thổ sinh giờ Dần được quý nhân phù trợ, làm việc gì cũng chu đáo.",
                ExploreTab.text(root, R.id.txv_van_menh_result__hourContent));
        assertEquals("Sinh tháng 6", ExploreTab.text(root, R.id.txv_van_menh_result__monthTitle));
        assertEquals("Sinh năm 1990 - Canh Ngọ - Lộ Bàng Thổ", ExploreTab.text(root, R.id.txv_van_menh_result__yearTitle));
        assertEquals("Mệnh Thổ", ExploreTab.text(root, R.id.txv_van_menh_result__yearShortdes));
        // Only the start of the long year text is fixed, so edits further into the text do not
        // break the test.
        assertTrue(ExploreTab.text(root, R.id.txv_van_menh_result__yearContent)
                .startsWith("Người sinh năm 1990 (Canh Ngọ) mệnh Lộ Bàng Thổ"));
    }
}
