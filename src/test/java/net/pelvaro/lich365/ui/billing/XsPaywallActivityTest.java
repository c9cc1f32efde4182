package net.pelvaro.lich365.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.milerix.sdk.controller.XsManagerKt;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XsPaywallActivityTest {

    @Test
    public void dayTap() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        while (shadowOf(main).getNextStartedActivity() != null) { }
        System.out.println("FLAG " + XsManagerKt.getXsManager().getBooleanConfig("calendar_detail_placement") + " IAP " + XsManagerKt.getXsManager().isUserIAP());
        View day = main.findViewById(R.id.layout_calendar_dynamic);
        long t = SystemClock.uptimeMillis();
        day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        day.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        XsPaywallActivity paywall = AppDriver.next(main, XsPaywallActivity.class);
        BillingActivity billing = AppDriver.next(paywall, BillingActivity.class);
        AppDriver.idle(1000);
        System.out.println("MONTH " + ((TextView) billing.findViewById(R.id.tv_pro_month_price)).getText() + " YEAR " + ((TextView) billing.findViewById(R.id.tv_pro_year_price)).getText());
        System.out.println("IAP " + XsManagerKt.getXsManager().isUserIAP());
        billing.findViewById(R.id.layout_purchase_month).performClick();
        AppDriver.idle(1000);
        System.out.println("IAP " + XsManagerKt.getXsManager().isUserIAP() + " premium " + net.pelvaro.lich365.base.utils.SharedPreferencesUtils.isPremiumMonth(billing));
        System.out.println("NEXT " + AppDriver.nextIntent(billing, 1000));
        billing.findViewById(R.id.imv_back_billing).performClick();
        System.out.println("FINISHING " + billing.isFinishing());
    }
}
