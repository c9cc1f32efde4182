/*
 * Records every data source given to the stubbed media player, then opens the Thần Tài prayer from
 * the prayers tab and turns its voice on. It checks that exactly one source was played: the
 * recording's path appended to the content server address taken from the lich365.content.url
 * system property. It also checks that the server returned a non-empty body for that URL.
 */
package net.pelvaro.lich365.ui.prayaer_in_writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The Thần Tài prayer of the prayers tab plays its recording from the local content server. */
@RunWith(RobolectricTestRunner.class)
public class PrayerVoiceTest {

    @Test
    public void voiceStreamsFromTheContentServer() {
        List<DataSource> played = new ArrayList<>();
        // The provider is set before the app starts; each source the player prepares is appended
        // to played and given a 5000 ms duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(5000, 100);
        });
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        while (shadowOf(main).getNextStartedActivity() != null) { } // the notification-permission request
        AppDriver.touch(main.findViewById(R.id.lnl_bottom_navigation__van_khan));
        AppDriver.idle(1000);
        AppDriver.touch(main.findViewById(R.id.layout_than_tai_vows));
        PrayerInWritingActivity prayer = AppDriver.next(main, PrayerInWritingActivity.class);
        AppDriver.touch(prayer.findViewById(R.id.imv_activity_vankhan__turn_voice));
        AppDriver.idle(300);

        String voice = System.getProperty("lich365.content.url") + "audio/nu_b_khan_than_tai.mp3";
        // Comparing whole lists means exactly one source was played, and the expected URL is the
        // failure message.
        assertEquals(voice, List.of(DataSource.toDataSource(voice)), played);
        assertTrue(AppDriver.served(voice).length() > 0);
    }
}
