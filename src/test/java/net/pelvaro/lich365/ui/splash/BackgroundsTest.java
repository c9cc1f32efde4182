/*
 * Starts the app and waits for the splash to store the server's background list. The database
 * table and the main view model must both hold three entries, and the first entry's link must be
 * built from the content-server property. That first image must also be cached in the files
 * directory. The test then opens the theme store, swaps the main background for another drawable,
 * and answers the store with RESULT_OK, checking that the main screen restores bg_01.
 */
package net.pelvaro.lich365.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.ArrayList;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.database.MyDatabase;
import net.pelvaro.lich365.base.models.BGModel;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.main.MainViewModel;
import net.pelvaro.lich365.ui.theme_store.ThemeStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash stores the server's background list (background_1920.json) in Table_Background; the main screen reads it, and a theme change resets its background. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundsTest {

    @Test
    public void serverBackgroundsReachTableAndMainScreen() {
        MainActivity main = AppDriver.startApp();
        // The long idle lets the splash fetch and store the list before the table is read.
        AppDriver.idle(1500);
        ArrayList<BGModel> table = MyDatabase.Companion.getInstance(main).getAllBGModel();
        assertEquals(3, table.size());
        assertEquals("bg_1", table.get(0).getTitle());
        assertEquals(System.getProperty("lich365.content.url") + "background/images/2400/bg_1.jpg", table.get(0).getLink());
        ArrayList<BGModel> shown = new ViewModelProvider(main).get(MainViewModel.class).getMListBGModel().getValue();
        assertEquals(3, shown.size());
        File cached = new File(main.getFilesDir(), "bg_1.jpg"); // the main screen caches each image from its link
        assertTrue(cached.getPath(), cached.length() > 0);

        AppDriver.touch(main.findViewById(R.id.tv_theme)); // "Đổi nền": the theme store
        Intent store = AppDriver.nextIntent(main, 5000);
        assertEquals(ThemeStoreActivity.class.getName(), store.getComponent().getClassName());
        ((ImageView) main.findViewById(R.id.img_background)).setImageResource(R.drawable.bg_03);
        shadowOf(main).receiveResult(store, Activity.RESULT_OK, null); // a theme was applied
        AppDriver.idle(500);
        // getCreatedFromResId gives the resource the shown drawable was built from.
        assertEquals(R.drawable.bg_01, shadowOf(((ImageView) main.findViewById(R.id.img_background)).getDrawable()).getCreatedFromResId());
    }
}
