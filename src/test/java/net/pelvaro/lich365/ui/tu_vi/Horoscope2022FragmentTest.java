/*
 * Drives the yearly horoscope screen in two cases. Online, gender and birth year on the wheels
 * lead to a tabbed detail activity, whose first tab's web view is checked. Offline, meaning no
 * active network, the same tap shows a dialog instead. Both start from ExploreTab.open and tap the
 * same detail text.
 */
package net.pelvaro.lich365.ui.tu_vi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.horoscope_detail.HoroscopeDetailActivity;
import net.pelvaro.lich365.ui.horoscope_detail.HoroscopeOverviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Gender + birth year open that year's horoscope in four tabs. */
@RunWith(RobolectricTestRunner.class)
public class Horoscope2022FragmentTest {

    @Test
    public void femaleBorn1990OpensHerHoroscopeTabs() {
        Horoscope2022Fragment screen = ExploreTab.open(R.id.layout_horoscope, Horoscope2022Fragment.class);
        // Gender index 1 is expected to mean female, as the title check "Mạng Nữ" below confirms.
        ExploreTab.pick(screen.genderWheel, 1);
        // The title check expects index 40 of the year wheel to be 1990.
        ExploreTab.pick(screen.yearWheel, 40);
        ExploreTab.tap(screen.detailText);

        HoroscopeDetailActivity detail = AppDriver.next(screen.requireActivity(), HoroscopeDetailActivity.class);
        AppDriver.idle(200);
        assertEquals("Mạng Nữ - 1990", detail.titleText.getText().toString());
        TabLayout tabs = detail.tabLayout;
        assertEquals(4, tabs.getTabCount());
        assertEquals("Tóm Tắt", tabs.getTabAt(0).getText().toString());
        assertEquals("Phong Thủy", tabs.getTabAt(3).getText().toString());
        ViewPager pager = detail.viewPager;
        // instantiateItem hands back the page fragment for position 0 from the pager's adapter, so
        // its web view can be read without swiping to it.
        HoroscopeOverviewFragment first = (HoroscopeOverviewFragment)
                pager.getAdapter().instantiateItem(pager, 0);
        WebView page = first.descriptionWebView;
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains(
                "Tuổi Canh Ngọ mạng nữ năm Quý Mão: giữ vững mục tiêu"));
    }

    @Test
    public void offlineTapShowsNoConnectionDialog() {
        Horoscope2022Fragment screen = ExploreTab.open(R.id.layout_horoscope, Horoscope2022Fragment.class);
        ConnectivityManager network = (ConnectivityManager) screen.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the screen treats the device as offline when the detail
        // text is tapped.
        shadowOf(network).setActiveNetworkInfo(null);
        ExploreTab.tap(screen.detailText);

        // The latest alert dialog must be the one this tap raised, since nothing else in the test
        // shows one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Không có kết nối mạng", shadowOf(dialog).getTitle().toString());
        assertEquals("Vui lòng kiểm tra kết nối Internet và thử lại.", shadowOf(dialog).getMessage().toString());
    }
}
