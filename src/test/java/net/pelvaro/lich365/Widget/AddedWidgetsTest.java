/*
 * Drives AddWidgetActivity under Robolectric. Each add button, touched in order 1 to 4, must leave
 * exactly one widget id for providers 6, 7, 1 and 2 in turn. The test then sends that provider an
 * update broadcast and reads the view Robolectric keeps for the id. The fortune-stick number is
 * stored through SharedPreferencesUtils before the screen starts, so the type-7 widget has a stick
 * to show.
 */
package net.pelvaro.lich365.Widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.List;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.Posted;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.moingay.LoadDataXinXam;
import net.pelvaro.lich365.ui.add_widget.AddWidgetActivity;
import net.pelvaro.lich365.ui.widget.cast_coin_widget.SplashCastCoinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The add-widget screen pins widget types 6, 7, 1 and 2; once the launcher updates them they show their content
 * (type 7: the last fortune stick's number and level; its tap opens the stick screen).
 */
@RunWith(RobolectricTestRunner.class)
public class AddedWidgetsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Test
    public void addWidgetScreenPinsTheFourTypes() throws Exception {
        // Turns on pin support in the shadow manager, so the screen's pin requests can create
        // widget ids.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        // Stores 5 as the previous stick number. The type-7 widget must show it padded to three
        // digits as "005", along with the level of entry 5 in the stick list.
        SharedPreferencesUtils.setSoXamTruoc(app, 5);
        AddWidgetActivity screen = Robolectric.buildActivity(AddWidgetActivity.class).setup().get();

        List<String> type6 = Posted.texts(pin(screen, R.id.txv_fragment_add_widget__add_type_1, LichVanNienWidgetType6Provider.class));
        assertTrue(type6.toString(), type6.contains("Hôm nay"));
        View type7 = pin(screen, R.id.txv_fragment_add_widget__add_type_2, LichVanNienWidgetType7Provider.class);
        assertEquals("005", text(type7, R.id.tvSoQueTruoc));
        assertEquals(LoadDataXinXam.Ins().tatcaxam.get(5).CapDo, text(type7, R.id.tvCapDo));
        // Tapping the widget's button must start SplashCastCoinActivity through its PendingIntent.
        assertEquals(SplashCastCoinActivity.class.getName(), Posted.tap(type7, R.id.btnXinXamMoiNgay).getComponent().getClassName());
        LocalDate today = LocalDate.now();
        View type1 = pin(screen, R.id.txv_fragment_add_widget__add_type_3, LichVanNienWidgetType1Provider.class);
        // The month is not padded: month 3 gives "Tháng 3 - " followed by the year.
        assertEquals("Tháng " + today.getMonthValue() + " - " + today.getYear(), text(type1, R.id.txv_widget_type1_layout__month_and_year));
        List<String> type2 = Posted.texts(pin(screen, R.id.txv_fragment_add_widget__add_type_4, LichVanNienWidgetType2Provider.class));
        // The last non-empty text of type 2 must end with today as dd-MM-yyyy, with day and month
        // padded to two digits; day 5 of month 3 gives "05-03-" followed by the year.
        assertTrue(type2.toString(), type2.get(type2.size() - 1).endsWith(String.format("%02d-%02d-%d", today.getDayOfMonth(), today.getMonthValue(), today.getYear())));
    }

    /** Taps the screen's button, finds the widget pinned for the provider and delivers the launcher's first update to it. */
    private View pin(AddWidgetActivity screen, int button, Class<? extends AppWidgetProvider> provider) throws Exception {
        AppDriver.touch(screen.findViewById(button));
        int[] ids = manager.getAppWidgetIds(new ComponentName(app, provider));
        // Exactly one id per provider. A pin that makes no widget, or more than one, fails with
        // the provider's name.
        assertEquals(provider.getSimpleName(), 1, ids.length);
        // A new provider instance receives the APPWIDGET_UPDATE broadcast carrying the ids, as a
        // launcher's first update would, and fills the widget's RemoteViews.
        provider.getDeclaredConstructor().newInstance().onReceive(app,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        return shadowOf(manager).getViewFor(ids[0]);
    }

    /**
     * The view with the id must exist and be a TextView, or the cast or getText call throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
