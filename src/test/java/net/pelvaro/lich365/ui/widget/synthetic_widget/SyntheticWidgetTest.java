/*
 * Builds a SyntheticWidget under Robolectric and checks that tapping each of its three areas gives
 * an Intent naming the matching splash activity. Only the component's class name is compared, so
 * actions and extras may change freely, and no activity is started.
 */
package net.pelvaro.lich365.ui.widget.synthetic_widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;

import net.pelvaro.lich365.Posted;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.widget.calendar_widget.SplashCalendarActivity;
import net.pelvaro.lich365.ui.widget.cast_coin_widget.SplashCastCoinActivity;
import net.pelvaro.lich365.ui.widget.quotation_widget.SplashQuotationsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The synthetic widget's three areas open the calendar, quote and fortune-stick splashes. */
@RunWith(RobolectricTestRunner.class)
public class SyntheticWidgetTest {

    @Test
    public void areasOpenTheirSplashes() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        View widget = widgets.getViewFor(widgets.createWidget(SyntheticWidget.class, R.layout.widget_synthetic_layout));
        // getComponent() is null for an Intent with no explicit component, so such an Intent fails
        // here with a NullPointerException rather than an assertion message.
        assertEquals(SplashCalendarActivity.class.getName(), Posted.tap(widget, R.id.lnl_today).getComponent().getClassName());
        assertEquals(SplashQuotationsActivity.class.getName(), Posted.tap(widget, R.id.lnl_danh_ngon).getComponent().getClassName());
        assertEquals(SplashCastCoinActivity.class.getName(), Posted.tap(widget, R.id.lnl_xin_xam).getComponent().getClassName());
    }
}
