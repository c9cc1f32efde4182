package net.pelvaro.lich365.ui.tu_vi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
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
        tap(scrolledTo(main.findViewById(R.id.layout_tab_horoscope).findViewById(tileId)));
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.new_main_container);
        assertTrue(String.valueOf(shown), screen.isInstance(shown));
        return screen.cast(shown);
    }

    /** Turns a wheel to the given row and lets the screen redraw it. */
    public static void pick(WheelView wheel, int index) {
        Rect shown = new Rect();
        assertTrue("the wheel is not on screen", wheel.isShown() && wheel.getWidth() > 0 && wheel.getHeight() > 0
                && wheel.getLocalVisibleRect(shown) && shown.contains(wheel.getWidth() / 2, wheel.getHeight() / 2));
        wheel.setCurrentItem(index, true);
        idle();
        wheel.draw(new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Taps, then lets the ad step (background threads) and the slide-in animation finish. */
    public static void tap(View view) {
        AppDriver.touch(view);
        AppDriver.idle(400);
    }

    /** Scrolls the scroll views that hold the view until it is on screen, as a user does, and returns it. */
    public static View scrolledTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        return view;
    }

    /** Taps the list row at the given position. */
    public static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** The list row at the given position, scrolled to the top of the list (and the list on screen). */
    public static View row(RecyclerView list, int position) {
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return scrolledTo(row);
    }

    /** The HTML the web view shows. */
    public static String page(View root, int id) {
        return shadowOf((WebView) root.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Draws the screen frame by frame for a second, as the display does, so scrolls that advance on each frame (a pager's page turn) finish. */
    public static void frames(View view) {
        View root = view.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs what is due, animations included (they take 300 ms). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
