/*
 * Starts the app, switches to the explore tab and taps the beautiful-days tile once it has been
 * scrolled into view. It then checks that the BeautifulDayActivity it starts loaded a bundled HTML
 * asset.
 */
package net.pelvaro.lich365.ui.beautiful_day;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The beautiful-days tile opens the spring good-days page. */
@RunWith(RobolectricTestRunner.class)
public class BeautifulDayActivityTest {

    @Test
    public void tileOpensTheGoodDaysPage() {
        MainActivity main = AppDriver.startApp();
        ExploreTab.tap(main.findViewById(R.id.lnl_bottom_navigation__tu_vi));
        ExploreTab.tap(ExploreTab.scrolledTo(main.findViewById(R.id.layout_beautiful_day_of_spring)));
        BeautifulDayActivity screen = AppDriver.next(main, BeautifulDayActivity.class);
        // getLastLoadedUrl is the shadow's record of the last loadUrl call, so the page never has
        // to render. The view with id tvDetail is a WebView here.
        assertEquals("file:///android_asset/data/ngaydepkhaixuan/ngaydepkhaixuan.html",
                shadowOf((WebView) screen.findViewById(R.id.tvDetail)).getLastLoadedUrl());
    }
}
