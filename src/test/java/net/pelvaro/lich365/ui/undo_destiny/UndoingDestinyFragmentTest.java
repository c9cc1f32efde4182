/*
 * Drives the star-relief screen: gender and birth-year wheels, then the detail text, which shows a
 * result view inside the same fragment with a toolbar title and HTML content. The second test
 * checks the year the wheel starts on, which with the 1990s index in the first test fixes the
 * wheel's base year at 1962.
 */
package net.pelvaro.lich365.ui.undo_destiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gender and birth year picked on the star-relief screen show that year's stars. */
@RunWith(RobolectricTestRunner.class)
public class UndoingDestinyFragmentTest {

    @Test
    public void womanBornIn1992SeesHerStars() {
        UndoingDestinyFragment screen = ExploreTab.open(R.id.layout_destiny, UndoingDestinyFragment.class);
        ExploreTab.pick(screen.wheelGender, 1);
        ExploreTab.pick(screen.wheelChooseYear, 30);
        // The screen measured this wheel itself, so it is measured afresh to redraw the picked row.
        screen.wheelChooseYear.forceLayout();
        // measure(0, 0) passes specs of size 0 in UNSPECIFIED mode, so the wheel sizes itself to
        // its content.
        screen.wheelChooseYear.measure(0, 0);
        ExploreTab.tap(screen.tvDetailSaoGianHan);
        AppDriver.idle(500);

        View result = screen.getView().findViewById(R.id.framgent_sao_giai_han__result_view);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("Gia chủ Nữ - 1992", ExploreTab.text(result, R.id.tv_title_toolbar));
        assertTrue(ExploreTab.page(result, R.id.web_sao_giai_han__content).contains("(1992)"));
    }

    @Test
    public void opensOnTheHighlighted1993() {
        UndoingDestinyFragment screen = ExploreTab.open(R.id.layout_destiny, UndoingDestinyFragment.class);
        // 1993 - 1962 = 31: the wheel is expected to open on row 31 without any pick.
        assertEquals(1993 - 1962, screen.wheelChooseYear.getCurrentItem());
        ExploreTab.tap(screen.tvDetailSaoGianHan);
        AppDriver.idle(500);

        View result = screen.getView().findViewById(R.id.framgent_sao_giai_han__result_view);
        assertEquals("Gia chủ Nam - 1993", ExploreTab.text(result, R.id.tv_title_toolbar));
    }
}
