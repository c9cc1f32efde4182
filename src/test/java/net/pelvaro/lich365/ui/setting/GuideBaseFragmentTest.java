/*
 * Opens the options screen from the main activity, touches the guide row, and checks that the
 * fragment now in the main container is the guide page. Its web view must have last loaded the
 * content server's "user-guide/" address, and the page served there must hold the guide heading.
 */
package net.pelvaro.lich365.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;


import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The options screen's "Hướng dẫn sử dụng" shows the guide page of the local content server. */
@RunWith(RobolectricTestRunner.class)
public class GuideBaseFragmentTest {

    @Test
    public void guideLoadsFromTheContentServer() {
        OptionSettingFragment options = ExploreTab.open(R.id.imgOption, OptionSettingFragment.class);
        MainActivity main = (MainActivity) options.requireActivity();
        AppDriver.touch(options.getView().findViewById(R.id.llGuide));
        AppDriver.idle(400);
        Fragment guide = main.getSupportFragmentManager().findFragmentById(R.id.new_main_container);
        assertTrue(String.valueOf(guide), guide instanceof GuideBaseFragment);

        String url = shadowOf((WebView) guide.getView().findViewById(R.id.webGuide)).getLastLoadedUrl();
        // The expected address is the "lich365.content.url" system property with "user-guide/"
        // appended directly, so the property must end with a slash to form a path.
        assertEquals(System.getProperty("lich365.content.url") + "user-guide/", url);
        String page = AppDriver.served(url);
        assertTrue(page, page.contains("<h2>Hướng dẫn sử dụng</h2>"));
    }
}
