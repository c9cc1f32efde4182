package net.pelvaro.lich365.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.milerix.sdk.controller.XsManagerKt;

import app.ads.AdsConfigConstants;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.monthly_detail.DetailMonthlyCalendarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With the shipped remote-config defaults a day tap on the main screen opens the paywall for a non-IAP user;
 * the paywall stand-in fails, so BillingActivity opens; billing answers unpaid, premium stays off; closing it
 * returns through the paywall to the day detail.
 */
@RunWith(RobolectricTestRunner.class)
public class XsPaywallActivityTest {

    @Test
    public void dayTapOpensPaywallThenBilling() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        while (shadowOf(main).getNextStartedActivity() != null) { } // the notification-permission request
        // the placement flag as the app reads it, from the shipped res/xml/remote_config_defaults.xml (a missing key reads "")
        assertEquals("false", AdsConfigConstants.INSTANCE.getString("calendar_detail_placement"));
        assertFalse(XsManagerKt.getXsManager().getBooleanConfig("calendar_detail_placement"));

        AppDriver.touch(main.findViewById(R.id.layout_calendar_dynamic));
        XsPaywallActivity paywall = AppDriver.next(main, XsPaywallActivity.class);
        assertEquals("calendar_detail_placement", paywall.getIntent().getStringExtra(XsPaywallActivity.XS_PAYWALL_PLACEMENT_ID));

        BillingActivity billing = AppDriver.next(paywall, BillingActivity.class);
        AppDriver.idle(500);
        assertEquals("", ((TextView) billing.findViewById(R.id.tv_pro_month_price)).getText().toString()); // no products
        assertEquals(View.VISIBLE, billing.findViewById(R.id.layout_item_pro_month).getVisibility());
        assertEquals(View.GONE, billing.findViewById(R.id.layout_item_pro_month_actived).getVisibility());
        assertFalse(XsManagerKt.getXsManager().isUserIAP());

        AppDriver.touch(billing.findViewById(R.id.imv_back_billing));
        assertTrue(billing.isFinishing());
        shadowOf(paywall).receiveResult(billing.getIntent(), Activity.RESULT_CANCELED, null);
        assertTrue(paywall.isFinishing());
        shadowOf(main).receiveResult(paywall.getIntent(), Activity.RESULT_CANCELED, null);
        assertEquals(DetailMonthlyCalendarActivity.class.getName(),
                AppDriver.nextIntent(main, 5000).getComponent().getClassName());
    }
}
