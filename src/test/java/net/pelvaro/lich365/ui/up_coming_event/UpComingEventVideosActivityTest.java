package net.pelvaro.lich365.ui.up_coming_event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.regex.Pattern;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.HTTPProxyFactory;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.main.ShowVideoWishView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
