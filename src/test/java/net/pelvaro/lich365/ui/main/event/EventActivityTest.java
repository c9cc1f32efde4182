/*
 * Starts the app, opens the upcoming-events list from the main screen and taps its first row. It
 * then checks that the detail screen shows that row's name as its title, along with some body
 * text. The name read from the list is carried into the detail assertion, so both screens must
 * show the same event.
 */
package net.pelvaro.lich365.ui.main.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's "events" opens the upcoming events; a row opens its detail (after the "eventFull" ad wrapper, no ad). */
@RunWith(RobolectricTestRunner.class)
public class EventActivityTest {

    @Test
    public void eventsFromMainScreenOpenDetail() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        // Empties the started-activity queue so the next activity read is the events screen.
        while (shadowOf(main).getNextStartedActivity() != null) { } // the notification-permission request
        AppDriver.touch(main.findViewById(R.id.tvEvent));
        EventActivity events = AppDriver.next(main, EventActivity.class);
        AppDriver.idle(500);
        RecyclerView list = events.findViewById(R.id.rvFestival);
        // Requires more than ten rows, a lower bound rather than an exact count.
        assertTrue(list.getAdapter().getItemCount() > 10);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // idle above must let the list lay out first.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String name = ((TextView) row.findViewById(R.id.txv_item_su_kien_sap_toi_view__name)).getText().toString();
        assertFalse(name.isEmpty());

        AppDriver.touch(row);
        EventDetailActivity detail = AppDriver.next(events, EventDetailActivity.class);
        assertEquals(name, ((TextView) detail.findViewById(R.id.tvTitleDetail)).getText().toString());
        assertFalse(((TextView) detail.findViewById(R.id.tvDetail)).getText().toString().isEmpty());
    }
}
