package net.pelvaro.lich365.ui.holiday_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E29: the holiday tile shows the nearest holiday the server lists; with none known, the built-in Tết page. */
@RunWith(RobolectricTestRunner.class)
public class HolidayDetailActivityTest {

    @Test
    public void holidayTileShowsTheNearestHoliday() {
        MainActivity main = AppDriver.startApp();
        ExploreTab.tap(main.findViewById(R.id.lnl_bottom_navigation__tu_vi));
        AppDriver.idle(1500);
        ExploreTab.tap(main.findViewById(R.id.layout_holiday_calendar));
        HolidayDetailActivity screen = AppDriver.next(main, HolidayDetailActivity.class);
        String page = shadowOf(screen.detailWebView).getLastLoadedUrl();
        assertTrue(page, page.matches("http://127\\.0\\.0\\.1:\\d+/lichngingayle/pages/\\w+\\.html"));
        assertEquals(screen.getIntent().getStringExtra("LichNghiLeTitle"), screen.titleText.getText().toString());

        HolidayDetailActivity builtIn = Robolectric.buildActivity(HolidayDetailActivity.class).setup().get();
        assertEquals("Lịch Nghỉ Tết", builtIn.titleText.getText().toString());
        assertEquals("file:///android_asset/data/lichnghitet/lichnghitet.html",
                shadowOf((WebView) builtIn.findViewById(R.id.tvDetail)).getLastLoadedUrl());
    }
}
