/*
 * Opens the twelve-animals screen, taps one animal in its list and expects the result panel inside
 * the same fragment, not a new activity, to show that animal's title and horoscope HTML.
 */
package net.pelvaro.lich365.ui.tu_vi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tapped animal shows its horoscope. */
@RunWith(RobolectricTestRunner.class)
public class Horoscope12AnimalsFragmentTest {

    @Test
    public void dragonShowsItsHoroscope() {
        Horoscope12AnimalsFragment screen = ExploreTab.open(R.id.rlTuVi12ConGiap, Horoscope12AnimalsFragment.class);
        View root = screen.requireView();
        // Position 4 is the fifth row, zero-based; the assertions below expect it to be the dragon
        // (Thìn).
        ExploreTab.tapRow((RecyclerView) root.findViewById(R.id.rv_tu_vi_12_con_giap), 4);

        // The result opens inside this fragment, so its flag and views are read from screen's own
        // view tree.
        assertTrue(screen.is12ConGiapResultOpened());
        View result = root.findViewById(R.id.fragment_tu_vi_12_con_giap__result);
        assertEquals("Tuổi Thìn", ExploreTab.text(result, R.id.tv_title_toolbar));
        String page = ExploreTab.page(result, R.id.web_tu_vi_12_con_giap__content);
        assertTrue(page, page.contains("Người tuổi Thìn (con Rồng) thường chăm chỉ"));
    }
}
