/*
 * Opens the option settings screen and follows the remove-ads tap into BillingActivity. It touches
 * the month button and then the year button. After each touch it checks that premium stays off
 * both in shared preferences and in the XsManager, and that both plan items stay visible. The back
 * button must finish the activity. showsADialog is checked before each touch and once at the end.
 */
package net.pelvaro.lich365.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.milerix.sdk.controller.XsManagerKt;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.setting.OptionSettingFragment;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Remove ads: the billing screen's buy buttons run the purchase flow, which ends unpaid; the screen stays usable. */
@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {

    @Test
    public void buyButtonsEndUnpaid() {
        OptionSettingFragment options = ExploreTab.open(R.id.imgOption, OptionSettingFragment.class);
        MainActivity main = (MainActivity) options.requireActivity();
        // Empties the shadow's queue of started intents. The next started intent is then the one
        // from the remove-ads tap.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the main screen started by itself (the notification-permission request)
        }
        ExploreTab.tap(options.getView().findViewById(R.id.llTurnOffAds));
        BillingActivity billing = AppDriver.next(main, BillingActivity.class);
        AppDriver.idle(300); // the store answers the two plans (without a price) and the loading spinner goes
        for (int buy : new int[] {R.id.layout_purchase_month, R.id.layout_purchase_year}) {
            // This check runs before each touch, so a dialog left open by the month purchase fails
            // the year round.
            assertFalse(showsADialog());
            AppDriver.touch(billing.findViewById(buy));
            // Gives the purchase flow time to end before the premium flags are read.
            AppDriver.idle(300);
            assertFalse(SharedPreferencesUtils.isPremiumMonth(billing) || SharedPreferencesUtils.isPremiumYear(billing));
            assertFalse(XsManagerKt.getXsManager().isUserIAP());
            assertEquals(View.VISIBLE, billing.findViewById(R.id.layout_item_pro_month).getVisibility());
            assertEquals(View.VISIBLE, billing.findViewById(R.id.layout_item_pro_year).getVisibility());
        }
        assertFalse(showsADialog());
        AppDriver.touch(billing.findViewById(R.id.imv_back_billing));
        assertTrue(billing.isFinishing());
    }

    private static boolean showsADialog() {
        // The shown-dialogs list records dialogs as they are shown, so isShowing picks out those
        // still on screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
