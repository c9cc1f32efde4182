package net.pelvaro.lich365.ui.up_coming_event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.regex.Pattern;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.api.IRequestDataListener;
import net.pelvaro.lich365.base.utils.HTTPProxyFactory;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.main.ShowVideoWishView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Nothing in the app opens the upcoming-event video screen or shows the main screen's video
 * view, so both are checked as built: each fetches the video of the nearest event and caches it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpComingEventVideosActivityTest {

    @Test
    public void nearestEventVideoIsFetchedAndCached() {
        UpComingEventVideosActivity screen = Robolectric.buildActivity(UpComingEventVideosActivity.class).setup().get();
        AppDriver.idle(3000);
        assertTrue(screen.linkVideo, screen.linkVideo.matches(Pattern.quote(System.getProperty("lich365.content.url")) + "video/\\w+_(1920|2338|2400)\\.mp4"));
        assertTrue(HTTPProxyFactory.checkVideoAvailable(screen, screen.linkVideo));

        MainActivity main = AppDriver.startApp();
        AppDriver.idle(1000);
        ShowVideoWishView wish = main.findViewById(R.id.layout_main_upcoming_event_video);
        assertEquals(screen.linkVideo, wish.videoLink);
        assertEquals(View.GONE, wish.getVisibility());
    }

    /** The request fails (its server closes without answering) after the user has left: no dialog on the closed screen. */
    @Test
    public void requestFailingAfterTheScreenIsClosedShowsNoDialog() throws Exception {
        // The request service keeps the address it was first built with: built again here, and after.
        Field service = IRequestDataListener.Factory.class.getDeclaredField("service");
        service.setAccessible(true);
        String url = System.getProperty("lich365.content.url");
        service.set(null, null);
        UpComingEventVideosActivity screen;
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            System.setProperty("lich365.content.url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            screen = Robolectric.buildActivity(UpComingEventVideosActivity.class).setup().get();
            screen.onBackPressed();
        } finally {
            System.setProperty("lich365.content.url", url);
            service.set(null, null);
        }
        AppDriver.idle(2000);
        assertTrue(screen.isError());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
