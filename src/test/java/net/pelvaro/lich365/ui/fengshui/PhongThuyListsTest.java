/*
 * Checks that each of three feng-shui list screens, opened from its explore-tab tile, shows the
 * tapped row's article in a result view. One helper runs the same open, tap and inspect steps for
 * each screen; only the tile id, fragment class and expected strings differ.
 */
package net.pelvaro.lich365.ui.fengshui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each of the three feng-shui lists opens the tapped article. */
@RunWith(RobolectricTestRunner.class)
public class PhongThuyListsTest {

    @Test
    public void eachListOpensTheTappedArticle() {
        assertArticle(R.id.rlKienThucPhongThuy, KienThucPhongThuyFragment.class, "Ngũ hành tương sinh, tương khắc",
                "Kim sinh Thủy, Thủy sinh Mộc");
        assertArticle(R.id.rlPhongThuyCaiMenh, PhongThuyCaiMenhFragment.class, "Màu sắc hợp mệnh",
                "Nên chọn màu của hành mình");
        assertArticle(R.id.rlPhongThuyKinhDoanh, PhongThuyKinhDoanhFragment.class, "Bàn thờ Thần Tài",
                "Bàn thờ Thần Tài đặt sát đất");
    }

    /**
     * Opens the tile's screen and taps the second row (position 1) of its list. It then checks
     * that the result view is visible and that its web content holds the title as an h3 heading,
     * the given text and the shared banner image path.
     */
    private static void assertArticle(int tile, Class<? extends Fragment> type, String title, String text) {
        Fragment screen = ExploreTab.open(tile, type);
        View root = screen.requireView();
        RecyclerView list = root.findViewById(R.id.rv_phong_thuy__list);
        ExploreTab.tapRow(list, 1);

        View result = root.findViewById(R.id.phongThuyResultView);
        assertEquals(View.VISIBLE, result.getVisibility());
        String page = ExploreTab.page(result, R.id.web_phong_thuy__content);
        // The page is passed as the failure message, so a mismatch prints the whole loaded HTML.
        assertTrue(page, page.contains("<h3>" + title + "</h3>") && page.contains(text));
        assertTrue(page.contains("file:///android_asset/data/tuvi12congiap/img/banner_phong_thuy_co_ban.jpg"));
    }
}
