/*
 * Drives the quote widget and its detail screens under Robolectric, and checks the text they show
 * against the bundled asset database. The widget is created through ShadowAppWidgetManager, and
 * its quote is looked up with inBook. The Intent that Posted.tap gives for btn_xem_them starts
 * SplashQuotationsActivity, and AppDriver.next then waits, with a limit of 20_000, for
 * DetailQuotationsWGActivity. The test passes if any text on that screen is a quote of the table,
 * not only the quote the widget showed.
 */
package net.pelvaro.lich365.ui.widget.quotation_widget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.Posted;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.database.MyAssetDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The quote widget shows a quote of the book; "xem thêm" opens the quote screens through the quote splash. */
@RunWith(RobolectricTestRunner.class)
public class QuotationWidgetTest {

    @Test
    public void showsQuoteAndOpensQuoteScreen() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // createWidget runs the provider's update for a new widget id, and getViewFor inflates the
        // RemoteViews set for that id.
        View widget = widgets.getViewFor(widgets.createWidget(QuotationWidget.class, R.layout.widget_quotation_layout));
        String quote = ((TextView) widget.findViewById(R.id.txv_widget_type2_layout__quote_content)).getText().toString();
        assertTrue(quote, inBook(quote));

        SplashQuotationsActivity splash = Robolectric.buildActivity(SplashQuotationsActivity.class,
                Posted.tap(widget, R.id.btn_xem_them)).setup().get();
        DetailQuotationsWGActivity detail = AppDriver.next(splash, DetailQuotationsWGActivity.class, 20_000);
        AppDriver.idle(500);
        List<String> shown = Posted.texts(detail.getWindow().getDecorView());
        boolean quoteShown = false;
        for (String text : shown) {
            quoteShown |= inBook(text);
        }
        assertTrue(shown.toString(), quoteShown);
    }

    static boolean inBook(String quote) {
        // The quote is bound to ?, so apostrophes in it can't break the SQL; moveToFirst is true
        // only when some row matches exactly.
        try (Cursor row = new MyAssetDatabase(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT id FROM danhngonNew WHERE quote = ?", new String[] {quote})) {
            return row.moveToFirst();
        }
    }
}
