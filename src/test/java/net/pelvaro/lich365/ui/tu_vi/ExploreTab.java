package net.pelvaro.lich365.ui.tu_vi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.main.MainActivity;

/** Starts the app, opens an explore-tab screen and works its controls the way a user does. */
public final class ExploreTab {

    private ExploreTab() {}

    /** From the launcher: the explore tab of the bottom bar, then the tile; returns the screen it opens. */
    public static <F extends Fragment> F open(int tileId, Class<F> screen) {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        tap(main.findViewById(R.id.lnl_bottom_navigation__tu_vi));
        tap(main.findViewById(R.id.layout_tab_horoscope).findViewById(tileId));
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.new_main_container);
        assertTrue(String.valueOf(shown), screen.isInstance(shown));
        return screen.cast(shown);
    }

    /** Turns a wheel to the given row and lets the screen redraw it. */
    public static void pick(WheelView wheel, int index) {
        wheel.setCurrentItem(index, true);
        idle();
        wheel.draw(new Canvas(Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888)));
    }

    /** Taps, then lets the ad step (background threads) and the slide-in animation finish. */
    public static void tap(View view) {
        view.performClick();
        AppDriver.idle(400);
    }

    /** Taps the list row at the given position. */
    public static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** The list row at the given position, laid out on a tall screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The HTML the web view shows. */
    public static String page(View root, int id) {
        return shadowOf((WebView) root.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs what is due, animations included (they take 300 ms). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
