/*
 * Starts the app, opens the upcoming-festivals screen and waits for its list to load, checking ten
 * rows with the progress bar hidden. The first row's title and place are read and then expected on
 * the detail screen: the title in the toolbar and the place in the HTML loaded into the web view.
 * Earlier started intents are cleared first so the festival screen is the next one picked up.
 */
package net.pelvaro.lich365.ui.main.festival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.festival_detail.FestivalDetailActivity;
import net.pelvaro.lich365.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's "festivals" lists the upcoming festivals (lehoi.json); a row opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class FestivalActivityTest {

    @Test
    public void festivalsFromMainScreenOpenDetail() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        // Drains the intents queued before the tap so that AppDriver.next sees the festival
        // screen.
        while (shadowOf(main).getNextStartedActivity() != null) { } // the notification-permission request
        AppDriver.touch(main.findViewById(R.id.tvFestival));
        FestivalActivity festivals = AppDriver.next(main, FestivalActivity.class);
        AppDriver.idle(500);
        RecyclerView list = festivals.findViewById(R.id.rvFestival);
        // A hidden progress bar shows that loading finished before the row count is checked.
        assertEquals(View.GONE, festivals.findViewById(R.id.progress_bar_holiday).getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String title = ((TextView) row.findViewById(R.id.tvItemLeHoi)).getText().toString();
        String place = ((TextView) row.findViewById(R.id.tvItemLocation)).getText().toString();

        AppDriver.touch(row);
        FestivalDetailActivity detail = AppDriver.next(festivals, FestivalDetailActivity.class);
        assertEquals(title, ((TextView) detail.findViewById(R.id.tv_title_toolbar)).getText().toString());
        // The page is loaded as data with a base URL, so the HTML is taken from that call rather
        // than from a loaded URL.
        String html = shadowOf((WebView) detail.findViewById(R.id.web_view_festival)).getLastLoadDataWithBaseURL().data;
        // The place must be followed directly by "(Miền " in the page header.
        assertTrue(html.contains(place + "(Miền "));
        assertTrue(html.contains("<hr/><p>")); // the decrypted festival text follows the header
    }
}
