/*
 * Starts the app twice on one shared application. The first start must request the notification
 * permission. The test then fakes a denial, and the second start must show the dialog asking to
 * turn notifications on. That dialog's enable button must lead to this package's notification
 * settings page. The shadow state set between the starts persists, which sends the second start
 * down the denial path.
 */
package net.pelvaro.lich365.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.TurnOnNotificationDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** API 35: the first start asks for POST_NOTIFICATIONS; after a denial the next start shows TurnOnNotificationDialog. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionTest {

    @Test
    public void requestThenDialogAfterDenial() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        // The last permission request must contain exactly the notification permission and nothing
        // else.
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);

        // the user denies: the system now asks for a rationale and notifications are off
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        // The dialog is expected only on this second start, after the denial state is in place.
        MainActivity again = AppDriver.startApp();
        AppDriver.idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TurnOnNotificationDialog && dialog.isShowing());
        AppDriver.touch(dialog.findViewById(R.id.btn_dialog_turn_on_notification__enable));
        Intent settings = shadowOf(again).getNextStartedActivity();
        // Started intents are read in order, so earlier ones are skipped until the settings action
        // appears or none are left.
        while (settings != null && !Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(settings.getAction())) {
            settings = shadowOf(again).getNextStartedActivity(); // past earlier permission requests
        }
        assertNotNull(settings);
        // The settings intent names this app through the standard package extra.
        assertEquals("net.pelvaro.lich365", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
