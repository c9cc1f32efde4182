/*
 * Runs the same pairing on the love, friendship and work screens through assertMatch. Each run
 * picks the same two signs, taps detail, and checks the shared result view: its title, both sign
 * names, and the start of the content text.
 */
package net.pelvaro.lich365.ui.divine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Two signs give their love, friendship and work match. */
@RunWith(RobolectricTestRunner.class)
public class FortuneTellingTest {

    @Test
    public void leoAndAriesInLoveFriendshipAndWork() {
        // Each call opens its own tile, so the three screens are checked one after another in a
        // single test.
        assertMatch(R.id.rlBoiTinhyeu, LoveFortuneTellingFragment.class, "Kết quả bói Tình yêu",
                "hai bạn cùng nguyên tố nên rất hiểu nhau");
        assertMatch(R.id.rlBoiTinhBan, FriendshipFortuneTellingFragment.class, "Kết quả bói Tình bạn",
                "hai bạn dễ trở thành tri kỷ");
        assertMatch(R.id.rlBoiCongViec, WorkFortuneTellingFragment.class, "Kết quả bói Công việc",
                "hai bạn làm việc ăn ý");
    }

    private static void assertMatch(int tile, Class<? extends Fragment> type, String title, String text) {
        Fragment screen = ExploreTab.open(tile, type);
        View root = screen.requireView();
        // First wheel index 4 and second wheel index 0; the names checked below show which signs
        // these are.
        ExploreTab.pick((WheelView) root.findViewById(R.id.wheelFirstYear), 4);
        ExploreTab.pick((WheelView) root.findViewById(R.id.wheelsecondYear), 0);
        ExploreTab.tap(root.findViewById(R.id.tvDetailBoiTinhYeu));

        // All three fragments use these same ids for their result view, so one helper can check
        // them all.
        View result = root.findViewById(R.id.boiCungHoangDaoResultView);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(title, ExploreTab.text(result, R.id.tvTitleDetail));
        // Sư Tử picked first: its name stands under its picture, though the data holds the pair the other way round.
        assertEquals("Sư Tử", ExploreTab.text(result, R.id.txv_boi_cung_hoang_dao_result_name1));
        assertEquals("Bạch Dương", ExploreTab.text(result, R.id.txv_boi_cung_hoang_dao_result_name2));
        // The content starts with the pair in the data's order, then a sentence that differs per
        // screen.
        assertTrue(ExploreTab.text(result, R.id.txv_boi_cung_hoang_dao_result__content)
                .startsWith("Bạch Dương và Sư Tử: " + text));
    }
}
