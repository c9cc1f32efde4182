/*
 * Opens the prayers tab from the main screen and follows prayers from the list and from the quick
 * cards to the prayer page. The first test checks the list's size and first row, then on the
 * prayer page the zoom button and the auto-scroll speed saved to shared preferences. It also
 * checks the voice button, with the media player stubbed to a fixed length. The second test checks
 * that a card tapped during the list's loading delay starts nothing, and that the same card works
 * once the list has loaded. Both tests first drain the recorded activity starts so that later
 * nextIntent calls see only the intents under test.
 */
package net.pelvaro.lich365.ui.main.tab.vows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.prayaer_in_writing.PrayerInWritingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The prayers tab lists vankhan.json; the "mùng 1" card's dialog opens prayer 301: text size, scroll speed, voice. */
@RunWith(RobolectricTestRunner.class)
public class VowsListViewTest {

    @Test
    public void prayersTabOpensPrayerPage() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        // Drains every activity start recorded so far, so the next intent read belongs to the
        // tab's own taps.
        while (shadowOf(main).getNextStartedActivity() != null) { } // the notification-permission request
        AppDriver.touch(main.findViewById(R.id.lnl_bottom_navigation__van_khan));
        AppDriver.idle(1000);
        RecyclerView list = main.findViewById(R.id.layout_recycle_view_vows);
        // Thirty entries are expected once the list has loaded during the 1000 ms idle.
        assertEquals(30, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Văn khấn Tết Nguyên Đán", ((TextView) first.findViewById(R.id.tvTitleVanKhan)).getText().toString());
        TextView firstTitle = first.findViewById(R.id.tvItemVanKhan);
        assertEquals("Văn khấn giao thừa ngoài trời", firstTitle.getText().toString());
        AppDriver.touch(firstTitle); // a row opens its prayer
        // The tapped row's title travels to the prayer as the "title" extra of the started intent.
        assertEquals("Văn khấn giao thừa ngoài trời", AppDriver.nextIntent(main, 5000).getStringExtra("title"));

        AppDriver.touch(main.findViewById(R.id.layout_mung_1_vows));
        // The card first opens a dialog, and the dialog's first tab starts the prayer page.
        AppDriver.touch(ShadowDialog.getLatestDialog().findViewById(R.id.txv_dialog_van_khan_pho_bien__tab_1));
        PrayerInWritingActivity prayer = AppDriver.next(main, PrayerInWritingActivity.class);
        assertEquals("Văn khấn mùng Một hằng tháng", ((TextView) prayer.findViewById(R.id.tvTitleVanKhan)).getText().toString());
        WebView web = prayer.findViewById(R.id.tvDetail);
        // Prayer 301 is loaded into the WebView as a bundled HTML asset.
        assertEquals("file:///android_asset/data/vankhan/301.html", shadowOf(web).getLastLoadedUrl());

        AppDriver.touch(prayer.findViewById(R.id.lnl_activity_vankhan__phong_to));
        // Zoom works through JavaScript that sets the page's fontSize, and one tap gives 19px.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("fontSize = \"19px\""));

        AppDriver.touch(prayer.findViewById(R.id.imgOption));
        AppDriver.idle(600); // the options panel slides up
        AppDriver.touch(prayer.findViewById(R.id.imv_activity_vankhan__150));
        // Choosing 150 only marks it; saving writes it to shared preferences, which
        // getSpeedAutoScroll reads back.
        AppDriver.touch(prayer.findViewById(R.id.imv_activity_vankhan__luu_cai_dat));
        AppDriver.idle(600); // and slides away
        assertEquals(150, SharedPreferencesUtils.getSpeedAutoScroll(prayer));
        assertTrue(prayer.findViewById(R.id.imv_activity_vankhan__150).isSelected());

        // Every media source is stubbed as 5000 ms long with a 100 ms preparation delay, so the
        // player can prepare and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 100));
        ImageView voice = prayer.findViewById(R.id.imv_activity_vankhan__turn_voice);
        assertEquals(View.VISIBLE, voice.getVisibility());
        AppDriver.touch(voice);
        AppDriver.idle(300);
        // After the tap and the 300 ms idle, the icon's resource shows the voice as turned on.
        assertEquals(R.drawable.ic_turn_on_voice, shadowOf(voice.getDrawable()).getCreatedFromResId());
    }

    /** A card tapped before the list has loaded does nothing (no crash); once loaded it opens its prayer. */
    @Test
    public void cardTappedBeforeListLoadsWaits() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        while (shadowOf(main).getNextStartedActivity() != null) { } // the notification-permission request
        AppDriver.touch(main.findViewById(R.id.lnl_bottom_navigation__van_khan));
        RecyclerView list = main.findViewById(R.id.layout_recycle_view_vows);
        // Touching the tab does not idle the looper, so the adapter is still empty at this point.
        assertEquals(0, list.getAdapter().getItemCount()); // the list loads 500 ms after the tab opens
        AppDriver.touch(main.findViewById(R.id.layout_than_tai_vows));
        // A null intent shows that the early tap started nothing.
        assertNull(AppDriver.nextIntent(main, 300));

        AppDriver.idle(1000);
        assertEquals(30, list.getAdapter().getItemCount());
        AppDriver.touch(main.findViewById(R.id.layout_than_tai_vows));
        // The Thần Tài card opens prayer 802, passed as the "id" int extra; the -1 default would
        // expose a missing extra.
        assertEquals(802, AppDriver.nextIntent(main, 5000).getIntExtra("id", -1));
    }
}
