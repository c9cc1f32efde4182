/*
 * Picks male and 1990 on the lifetime horoscope screen, taps the detail text and expects the
 * result, opened inside the same fragment, to load HTML describing that birth year.
 */
package net.pelvaro.lich365.ui.tu_vi;

import static org.junit.Assert.assertTrue;

import android.view.View;

import net.pelvaro.lich365.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gender + birth year show the lifetime horoscope. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeForLifeFragmentTest {

    @Test
    public void maleBorn1990SeesHisLifetimeHoroscope() {
        HoroscopeForLifeFragment screen = ExploreTab.open(R.id.rlTuViTronDoi, HoroscopeForLifeFragment.class);
        ExploreTab.pick(screen.genderWheel, 0);
        // The year wheel is taken to start at 1930, so 1990 is index 60; gender index 0 is male.
        ExploreTab.pick(screen.yearWheel, 1990 - 1930);
        ExploreTab.tap(screen.detailText);

        View root = screen.requireView();
        assertTrue(screen.isTuViTronDoiResultOpened());
        String page = ExploreTab.page(root, R.id.web_tuvi_trondoi__content);
        assertTrue(page, page.contains("Tuổi Canh Ngọ (1990), mạng Nam, mệnh Lộ Bàng Thổ, cung Khảm."));
    }
}
