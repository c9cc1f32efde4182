/*
 * Checks the bundled quote database through MyAssetDatabase's own query methods under Robolectric.
 * setUp runs before each test and assigns XsApplication.appContext before it builds the database,
 * so code that reads that static while the database is built sees this test's application. One
 * test counts the full list and looks up every id from 0 to 1277. One checks that each category in
 * R.array.array_category_quote returns no repeated quote and that together they reach 1278
 * distinct quotes. One checks that categories and a few literal topic names each return more than
 * one row.
 */
package net.pelvaro.lich365.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import com.milerix.sdk.XsApplication;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.QuotationsModel;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The quote database asset (assets/databases/danhngon.db) through MyAssetDatabase's own queries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyAssetDatabaseTest {
    private Context context;
    private MyAssetDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The static is set before new MyAssetDatabase so that anything reading it during
        // construction or queries finds the current Robolectric application.
        XsApplication.appContext = context;
        database = new MyAssetDatabase(context);
    }

    @Test
    public void everyRandomIdIsFound() {
        assertEquals(1278, database.getAllDanhNgon().size());
        // Ids run from 0 to 1277, matching the count asserted above. Each id must come back with
        // that same id and a non-empty quote, so a gap or a shifted numbering fails here.
        for (int id = 0; id < 1278; id++) {
            Cursor cursor = database.getDanhNgonById(id);
            // The cursor is read without moving it first, so the test expects getDanhNgonById to
            // return it already on its row.
            QuotationsModel model = new QuotationsModel(cursor);
            assertEquals(id, model.getId());
            assertTrue(model.getQuote().length() > 0);
            cursor.close();
        }
    }

    @Test
    public void aCategoryListHoldsEachQuoteOnce() {
        Set<String> all = new HashSet<>();
        for (String category : context.getResources().getStringArray(R.array.array_category_quote)) {
            Set<String> quotes = new HashSet<>();
            Cursor cursor = database.getDanhNgonByCaregory(category);
            // The do-while reads the current row before the first moveToNext, so the cursor must
            // already be on its first row and hold at least one row.
            do {
                quotes.add(new QuotationsModel(cursor).getQuote());
            } while (cursor.moveToNext());
            // A category that returned the same quote twice would make the set smaller than the
            // row count. The category string is the failure message.
            assertEquals(category, cursor.getCount(), quotes.size());
            cursor.close();
            all.addAll(quotes);
        }
        // The union must match the 1278 rows of getAllDanhNgon, so the listed categories together
        // cover as many distinct quotes as the table holds.
        assertEquals(1278, all.size());
    }

    @Test
    public void everyCategoryScreenAndTopicFindsQuotes() {
        String[] categories = context.getResources().getStringArray(R.array.array_category_quote);
        String[] topics = {"Danh ngôn đàn ông", "Danh ngôn trí tuệ", "Danh ngôn tình bạn", ""};
        // Screen categories from the resource array and topic names are checked alike, and each
        // must give more than one row.
        for (String[] names : new String[][] {categories, topics}) {
            for (String category : names) {
                Cursor cursor = database.getDanhNgonByCaregory(category);
                assertTrue(category, cursor.getCount() > 1);
                cursor.close();
            }
        }
    }
}
