/*
 * Drives the home-direction screen as a user would: choose a gender and a birth year on the two
 * wheels, tap the detail view, then read the result texts. Each test opens a fresh screen, and the
 * picks and the tap must come in that order before any result field is read.
 */
package net.pelvaro.lich365.ui.fengshui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Calendar;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gender + birth year give the house directions of the life trigram. */
@RunWith(RobolectricTestRunner.class)
public class FengShuiHomeDirectionFragmentTest {

    @Test
    public void maleBorn1990IsKhamWithSoutheastBest() {
        FengShuiHomeDirectionFragment screen = ExploreTab.open(R.id.rlHuongNha, FengShuiHomeDirectionFragment.class);
        // Gender index 0 is male and index 1 is female, as the "Giới Tính" assertions in the two
        // tests show.
        ExploreTab.pick(screen.genderWheel, 0);
        // The year index is 1990's offset from a start one century before the current year; in
        // 2025 that start is 1925, so 1990 is index 65.
        ExploreTab.pick(screen.yearWheel, 1990 - (Calendar.getInstance().get(Calendar.YEAR) - 100));
        ExploreTab.tap(screen.homeDirectionDetailView);

        View root = screen.requireView();
        // Checks the screen's own flag that the result is shown, not just the texts of its views.
        assertTrue(screen.isXemHuongNhaResultOpened());
        assertEquals("Năm Sinh dương lịch: 1990", ExploreTab.text(root, R.id.txv_fragment_huongnha__namSinhDuongLich));
        assertEquals("Năm Sinh âm lịch: Canh Ngọ", ExploreTab.text(root, R.id.txv_fragment_huongnha__namSinhAmLich));
        assertEquals("Giới Tính: Nam", ExploreTab.text(root, R.id.txv_fragment_huongnha__gioiTinh));
        assertEquals("Ngũ hành: Lộ Bàng Thổ-Đất bên đường", ExploreTab.text(root, R.id.txv_fragment_huongnha__nguHanh));
        // Only the prefix is compared, so text after the best direction can change without failing
        // the test.
        assertTrue(ExploreTab.text(root, R.id.txv_fragment_huongnha__queMenh).startsWith(
                "Quẻ mệnh: Khảm (Thủy) - thuộc Đông tứ mệnh.\nHướng tốt: Đông Nam (Sinh khí)"));
    }

    @Test
    public void womanBorn2001IsDoai() {
        FengShuiHomeDirectionFragment screen = ExploreTab.open(R.id.rlHuongNha, FengShuiHomeDirectionFragment.class);
        ExploreTab.pick(screen.genderWheel, 1);
        ExploreTab.pick(screen.yearWheel, 2001 - (Calendar.getInstance().get(Calendar.YEAR) - 100));
        ExploreTab.tap(screen.homeDirectionDetailView);

        View root = screen.requireView();
        assertEquals("Giới Tính: Nữ", ExploreTab.text(root, R.id.txv_fragment_huongnha__gioiTinh));
        assertTrue(ExploreTab.text(root, R.id.txv_fragment_huongnha__queMenh).startsWith("Quẻ mệnh: Đoài (Kim)"));
    }
}
