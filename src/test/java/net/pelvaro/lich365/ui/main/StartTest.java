/*
 * Covers three starts from the splash screen. A normal start must reach the main screen with
 * today's month, weekday, can-chi lines and a quotation. An offline start must stop at the
 * no-connection dialog. A start whose remote config requires a newer version must stop at the
 * forced-update dialog, whose button opens the store page. The static text helper reads a
 * TextView's text by id and is imported by other main-screen tests.
 */
package net.pelvaro.lich365.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Calendar;
import java.util.Collections;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.ForceUpdateAppDialog;
import net.pelvaro.lich365.ui.dialog.NoInternetDialog;
import net.pelvaro.lich365.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher splash leads to the main screen on today's date; offline and forced-update starts stop at their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday (7) to
     * index 6.
     */
    private static final String[] WEEKDAYS = {"CHỦ NHẬT", "THỨ HAI", "THỨ BA", "THỨ TƯ", "THỨ NĂM", "THỨ SÁU", "THỨ BẢY"};

    @Test
    public void splashLeadsToMainScreenOnToday() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(500);
        Calendar today = Calendar.getInstance();
        assertEquals("Tháng " + (today.get(Calendar.MONTH) + 1) + " - " + today.get(Calendar.YEAR), text(main, R.id.btn_date));
        assertEquals(WEEKDAYS[today.get(Calendar.DAY_OF_WEEK) - 1], text(main, R.id.tv_weekdays_solar));
        assertTrue(text(main, R.id.tv_day_can_chi).startsWith("Ngày "));
        assertTrue(text(main, R.id.txt_nam_can_chi).startsWith("Năm "));
        // Only non-emptiness is checked, since the quotation text varies.
        assertFalse(text(main, R.id.tv_quotations).isEmpty());
    }

    @Test
    public void offlineStartShowsNoInternetDialog() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash screen see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.idle(2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoInternetDialog && dialog.isShowing());
        assertEquals("Không có kết nối mạng", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        // No activity may start within the next second, so the app stays stopped on the dialog.
        assertNull(AppDriver.nextIntent(splash, 1000));
    }

    @Test
    public void newerRequiredVersionShowsForceUpdateWithMarketLink() {
        // versionCode 1 < remote force_update_app_lvn 2
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("force_update_app_lvn", (Object) 2L));
        // The splash screen is built after the default is set, so its config read sees required
        // version 2.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = null;
        // Polls up to 100 times at 100 ms, about ten seconds, since the dialog appears only after
        // asynchronous config work.
        for (int i = 0; i < 100 && !(dialog instanceof ForceUpdateAppDialog); i++) {
            AppDriver.idle(100);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(dialog instanceof ForceUpdateAppDialog);
        AppDriver.touch(dialog.findViewById(R.id.btnUpdate));
        Intent market = shadowOf(splash).getNextStartedActivity();
        assertNotNull(market);
        assertEquals("market://details?id=net.pelvaro.lich365", market.getDataString());
        // After the store intent nothing else may start, so the splash screen does not go on to
        // the main screen.
        assertNull(AppDriver.nextIntent(splash, 500));
    }

    /**
     * Casts the found view to TextView, so an id of another view type throws ClassCastException
     * and a missing id gives NullPointerException.
     */
    public static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
