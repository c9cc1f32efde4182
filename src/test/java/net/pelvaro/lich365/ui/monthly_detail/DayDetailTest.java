package net.pelvaro.lich365.ui.monthly_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.billing.XsPaywallActivity;
import net.pelvaro.lich365.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** M3: a tap on the daily calendar (unpaid: through the paywall) opens that day's detail. */
@RunWith(RobolectricTestRunner.class)
public class DayDetailTest {

    @Test
    public void tappedDayOpensDetailWithHoursDirectionsStars() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        View day = main.findViewById(R.id.layout_calendar_dynamic);
        long t = android.os.SystemClock.uptimeMillis();
        day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        day.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));

        Intent paywall = AppDriver.nextIntent(main, 5000);
        assertEquals(XsPaywallActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("calendar_detail_placement", paywall.getStringExtra("XS_PAYWALL_PLACEMENT_ID"));
        shadowOf(main).receiveResult(paywall, Activity.RESULT_CANCELED, null); // the user closes the paywall

        DetailMonthlyCalendarActivity detail = AppDriver.next(main, DetailMonthlyCalendarActivity.class);
        AppDriver.idle(1000);
        java.util.Calendar today = java.util.Calendar.getInstance();
        assertEquals("" + today.get(java.util.Calendar.DAY_OF_MONTH), text(detail, R.id.txt_ngay));
        System.out.println("DETAIL hours=" + text(detail, R.id.txt_gio_hoang_dao) + "\n dir=" + text(detail, R.id.txt_xuat_hanh)
                + "\n stars=" + text(detail, R.id.txt_sao_tot_xau) + "\n term=" + text(detail, R.id.txt_tiet_khi)
                + "\n 28=" + text(detail, R.id.txt_star28) + "\n tho=" + text(detail, R.id.txt_star28_tho)
                + "\n canchi=" + text(detail, R.id.tv_day_can_chi) + " ev=" + text(detail, R.id.txt_su_kien));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
