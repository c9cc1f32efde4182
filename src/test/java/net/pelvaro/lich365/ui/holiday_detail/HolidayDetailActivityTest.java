package net.pelvaro.lich365.ui.holiday_detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import net.pelvaro.lich365.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A holiday from the server's list shows its page; with none given, the built-in Tết page.
 * Nothing in the app opens the screen (the explore tab's holiday tile opens the palace screen), so
 * it is started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class HolidayDetailActivityTest {

    @Test
    public void holidayShowsItsPage() {
        String link = System.getProperty("lich365.content.url") + "lichngingayle/pages/quoc_khanh.html";
        Intent holiday = new Intent().putExtra("LichNghiLeTitle", "Quốc khánh").putExtra("LichNghiLeLink", link);
        HolidayDetailActivity screen = Robolectric.buildActivity(HolidayDetailActivity.class, holiday).setup().get();
        assertEquals("Quốc khánh", screen.titleText.getText().toString());
        assertEquals(link, shadowOf(screen.detailWebView).getLastLoadedUrl());

        HolidayDetailActivity builtIn = Robolectric.buildActivity(HolidayDetailActivity.class).setup().get();
        assertEquals("Lịch Nghỉ Tết", builtIn.titleText.getText().toString());
        assertEquals("file:///android_asset/data/lichnghitet/lichnghitet.html",
                shadowOf((WebView) builtIn.findViewById(R.id.tvDetail)).getLastLoadedUrl());
    }
}
