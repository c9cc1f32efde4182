/*
 * Saves an all-days frequency and a topic in preferences, broadcasts the 08:00 quote action to
 * QuoteReceiver and waits for notification 108. The author and quote shown in the big content view
 * are looked up in danhngonNew to confirm the quote belongs to the topic's category. The tap
 * intent must open SplashQuotationsActivity. No clock is set, so the all-days frequency is what
 * lets the test pass on any weekday.
 */
package net.pelvaro.lich365.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.database.Cursor;

import java.util.List;

import net.pelvaro.lich365.Posted;
import net.pelvaro.lich365.base.database.MyAssetDatabase;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.ui.widget.quotation_widget.SplashQuotationsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 08:00 quote notification shows a quote of the chosen topic on a chosen weekday. */
@RunWith(RobolectricTestRunner.class)
public class QuoteReceiverTest {

    @Test
    public void postsQuoteOfChosenTopic() {
        Application app = RuntimeEnvironment.getApplication();
        // The value is in the settings screen's format, with its commas and embedded line break.
        SharedPreferencesUtils.setFrequencyQuotation(app, "Th2, Th3, Th4, Th5,\n Th6, Th7, CN"); // as the settings screen saves all days
        SharedPreferencesUtils.setTopicQuotation(app, "Tình bạn");
        app.sendBroadcast(new Intent(app, QuoteReceiver.class).setAction(QuoteReceiver.QUOTE_EVERYDAY_RECEIVER));

        // Waits up to 5 s for notification id 108 to be posted.
        Notification quote = Posted.waitFor(108, 5_000);
        List<String> shown = Posted.texts(quote.bigContentView); // author, quote
        // The shown texts are bound in order as author and quote, so the big view must hold
        // exactly these two texts in that order.
        try (Cursor row = new MyAssetDatabase(app).getReadableDatabase().rawQuery(
                "SELECT category FROM danhngonNew WHERE author = ? AND quote = ?", shown.toArray(new String[0]))) {
            assertTrue(shown.toString(), row.moveToFirst());
            // The topic saved as "Tình bạn" must yield a quote stored under the category "Danh
            // ngôn tình bạn".
            assertEquals("Danh ngôn tình bạn", row.getString(0));
        }
        assertEquals(SplashQuotationsActivity.class.getName(),
                shadowOf(quote.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
