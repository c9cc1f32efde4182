/*
 * Drives the add-widget screen through ExploreTab and checks three outcomes. While the shadowed
 * AppWidgetManager does not support pin requests, a tap gives a toast. Once support is switched
 * on, button 3 leaves a broadcast PendingIntent aimed at the type-1 provider. A tap on the
 * manual-way link shows the tutorial. pinCallback only looks for an existing PendingIntent and
 * never creates one, so it shows whether the screen issued a pin request.
 */
package net.pelvaro.lich365.ui.add_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Widget.LichVanNienWidgetType1Provider;
import net.pelvaro.lich365.Widget.LichVanNienWidgetType6Provider;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The add-widget screen asks the launcher to pin the chosen widget type, or shows the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class AddWidgetFragmentTest {

    @Test
    public void pinsTheChosenTypeOrShowsTheTutorial() {
        AddWidgetFragment screen = ExploreTab.open(R.id.layout_add_widget, AddWidgetFragment.class);
        Context context = screen.requireContext();
        View root = screen.getView();

        // A launcher that cannot pin: the user is pointed to the manual way.
        ExploreTab.tap(root.findViewById(R.id.txv_fragment_add_widget__add_type_1));
        // Nothing is registered for the type-6 provider, so this tap made no pin request.
        assertNull(pinCallback(context, LichVanNienWidgetType6Provider.class));
        assertEquals("Phiên bản android của bạn chưa hỗ trợ bấm vào \u2370 hoặc thêm thủ công để xem hướng dẫn !!!",
                ShadowToast.getTextOfLatestToast());

        // Button 3 asks the launcher to pin widget type 1 (its success callback goes to that provider).
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true);
        ExploreTab.tap(root.findViewById(R.id.txv_fragment_add_widget__add_type_3));
        // The callback can only exist because the fragment created it for the pin request;
        // pinCallback itself cannot create it.
        assertNotNull(pinCallback(context, LichVanNienWidgetType1Provider.class));

        View tutorial = root.findViewById(R.id.ctv_add_widget_tutorial);
        // The tutorial starts hidden, and only the manual-way link makes it visible.
        assertEquals(View.GONE, tutorial.getVisibility());
        ExploreTab.tap(root.findViewById(R.id.tv_huong_dan_them_widget_thu_cong));
        assertEquals(View.VISIBLE, tutorial.getVisibility());
    }

    private static PendingIntent pinCallback(Context context, Class<?> provider) {
        // With FLAG_NO_CREATE, getBroadcast returns a matching PendingIntent or null. A match
        // needs request code 0 and an Intent equal under filterEquals: the same component, with no
        // action or data.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, provider),
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_NO_CREATE);
    }
}
