package net.pelvaro.lich365.ui.reciprocity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Two animals picked on the explore tab's reciprocity screen show their match. */
@RunWith(RobolectricTestRunner.class)
public class ReciprocityFragmentTest {

    @Test
    public void twoAnimalsShowTheirMatch() {
        ReciprocityFragment screen = ExploreTab.open(R.id.rlTuongSinhTuongKhac, ReciprocityFragment.class);
        // A touch opens each spinner's list; the row picked there becomes its selection.
        ExploreTab.tap(screen.spinnerPersonA);
        screen.spinnerPersonA.setSelection(2);
        ExploreTab.tap(screen.spinnerPersonB);
        screen.spinnerPersonB.setSelection(5);
        AppDriver.idle(300);
        ExploreTab.tap(screen.tvDetailTuongSinhTuongKhac);
        AppDriver.idle(500);

        View result = screen.getView().findViewById(R.id.tuongSinhTuongKhacResultView);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("Tuổi Dần - Tuổi Tỵ", ExploreTab.text(result, R.id.txv_tuong_sinh_tuong_khac_result__Title));
        assertTrue(ExploreTab.text(result, R.id.txv_tuong_sinh_tuong_khac_result__Content).contains("lục hại"));

        // Back closes the result first and keeps the picker open.
        screen.requireActivity().onBackPressed();
        AppDriver.idle(500);
        assertEquals(View.GONE, result.getVisibility());
        assertTrue(screen.isAdded());
    }
}
