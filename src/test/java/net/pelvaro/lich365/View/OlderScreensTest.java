/*
 * Parameterized Robolectric test whose rows each give a screen class, an optional factory that
 * builds a dialog on a bare Activity, a view id and a predicate for that view. The test either
 * starts the activity with a "link" extra or shows the built dialog, then finds the view by id and
 * asserts the predicate. Predicates drive the UI through AppDriver (touches, the next started
 * intent, fetches from the content server). Some also assert inside, so a row can fail on an
 * assertion as well as on a false result.
 */
package net.pelvaro.lich365.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Activity.Detail.GameActivity;
import net.pelvaro.lich365.View.Activity.Detail.GameLandscapeActivity;
import net.pelvaro.lich365.View.Activity.Detail.MiniGameActivity;
import net.pelvaro.lich365.View.Activity.Detail.QuotationsCategoryActivity;
import net.pelvaro.lich365.View.Activity.OnBoarding.CaseThree.VowsActivity;
import net.pelvaro.lich365.View.Activity.OnBoarding.CaseTwo.CalendarActivity;
import net.pelvaro.lich365.View.Activity.OnBoarding.HelloActivity;
import net.pelvaro.lich365.View.Dialog.WatchVideoDialog;
import net.pelvaro.lich365.View.Dialog.WishFirstDayDialog;
import net.pelvaro.lich365.View.Dialog.WishFullMoonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Screens and dialogs started directly: each shows its main view and does what a touch on it asks. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class OlderScreensTest {

    /**
     * Every activity row is started with this link as its "link" extra, and the two game rows
     * expect their web view to load it.
     */
    private static final String LINK = MiniGameActivity.gameMaiAnTiem();

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Calendar's month index starts at zero, so one is added: index 2 gives "Tháng 3" followed
        // by " - " and the year, which is what the calendar row expects on its date button.
        Calendar now = Calendar.getInstance();
        String month = "Tháng " + (now.get(Calendar.MONTH) + 1) + " - " + now.get(Calendar.YEAR);
        // One-element arrays let the dialog listeners, which are lambdas and anonymous classes,
        // record the choice they receive so that a predicate can read it afterwards.
        String[] video = new String[1];
        String[] xinXam = new String[1];
        return Arrays.asList(new Object[][] {
                {GameActivity.class, null, R.id.webGame, loads(LINK, "Mai An Tiêm")},
                {GameLandscapeActivity.class, null, R.id.webGame, loads(LINK, "Mai An Tiêm")},
                {MiniGameActivity.class, null, R.id.vpg_activity_choose_game__game,
                        opensGames("Mai An Tiêm", "Pikachu", "Cóc lên trời", "Đua xe")},
                {QuotationsCategoryActivity.class, null, android.R.id.content,
                        (Predicate<View>) v -> ((android.view.ViewGroup) v).getChildCount() == 1},
                {HelloActivity.class, null, R.id.btnItemVows, (Predicate<View>) v -> {
                    AppDriver.touch(v); // no ad fills, so the vows screen follows at once
                    // Waits up to five seconds for the next activity HelloActivity starts. A null
                    // intent makes the check false instead of throwing.
                    Intent next = AppDriver.nextIntent((Activity) v.getContext(), 5000);
                    return next != null && VowsActivity.class.getName().equals(next.getComponent().getClassName());
                }},
                {CalendarActivity.class, null, R.id.btn_date, text(month)},
                {VowsActivity.class, null, R.id.tv_title_toolbar, text("Văn khấn")},
                {WatchVideoDialog.class, (Function<Activity, Dialog>) a -> new WatchVideoDialog(a, "ChuDe", new WatchVideoDialog.IChooseItem() {
                            // Each callback writes a different word, so the check can tell which
                            // of the two the touched image called.
                            @Override public void onUpPro() { video[0] = "up pro"; }
                            @Override public void onWatchVideo() { video[0] = "watch video"; }
                        }), R.id.imv_dialog_watch_video__watch_video, chooses(video, "watch video")},
                {WishFirstDayDialog.class, (Function<Activity, Dialog>) WishFirstDayDialog::new,
                        R.id.imv_dialog_wish_first_day__close, chooses(new String[1], null)},
                {WishFullMoonDialog.class, (Function<Activity, Dialog>) a -> new WishFullMoonDialog(a, () -> xinXam[0] = "xin xam"),
                        R.id.txv_dialog_wish_full_month__xin_xam, chooses(xinXam, "xin xam")},
        });
    }

    /** Touches the view: its dialog reports {@code expected} to its listener (null: none) and closes. */
    private static Predicate<View> chooses(String[] chosen, String expected) {
        // The touch runs the dialog's click. The listener must have recorded exactly the expected
        // choice, and the newest dialog must no longer be showing. With a fresh array and null, as
        // for the first-day dialog, the close is in effect the only check.
        return v -> {
            AppDriver.touch(v);
            assertEquals(expected, chosen[0]);
            return !ShadowDialog.getLatestDialog().isShowing();
        };
    }

    /**
     * The exact text is asserted first, so a mismatch reports both strings. Then the view must be
     * shown.
     */
    private static Predicate<View> text(String expected) {
        return v -> {
            assertEquals(expected, ((TextView) v).getText().toString());
            return v.isShown();
        };
    }

    /** The web view loads the link, and the local content server answers it with the game's page. */
    private static Predicate<View> loads(String url, String game) {
        // Both must hold: the web view's last loaded URL equals the link, and the page fetched
        // from the content server contains the game's name. served fails when the link is not
        // under the configured content URL.
        return v -> url.equals(shadowOf((WebView) v).getLastLoadedUrl()) && AppDriver.served(url).contains(game);
    }

    /** The start button opens each game of the pager with a link the local content server answers with its page. */
    private static Predicate<View> opensGames(String... games) {
        // The number of pager pages must equal the number of names given, and the names are
        // matched by index. For each page the pager jumps there without animation and the start
        // button is touched. The next intent must open GameActivity with a "link" extra whose
        // served page contains that game's name. The predicate returns true only after every page
        // passes.
        return v -> {
            ViewPager pager = (ViewPager) v;
            Activity chooser = (Activity) pager.getContext();
            assertEquals(games.length, pager.getAdapter().getCount());
            for (int i = 0; i < games.length; i++) {
                pager.setCurrentItem(i, false);
                AppDriver.touch(chooser.findViewById(R.id.imv_activity_choose_game__start_game));
                Intent game = AppDriver.nextIntent(chooser, 5000);
                assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
                assertTrue(games[i], AppDriver.served(game.getStringExtra("link")).contains(games[i]));
            }
            return true;
        };
    }


    private final Class<?> screen;
    private final Function<Activity, Dialog> dialog;
    private final int viewId;
    private final Predicate<View> check;

    /**
     * Arguments arrive in the row order of screens(). A null dialog factory marks an activity row.
     */
    public OlderScreensTest(Class<?> screen, Function<Activity, Dialog> dialog, int viewId, Predicate<View> check) {
        this.screen = screen;
        this.dialog = dialog;
        this.viewId = viewId;
        this.check = check;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void opensAndShowsItsMainView() {
        View view;
        // Activity rows get the link extra whether or not they read it.
        if (dialog == null) {
            Intent intent = new Intent().putExtra("link", LINK);
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
            view = activity.findViewById(viewId);
        } else {
            // The dialog is built on a plain Activity and shown before the lookup, so its views
            // are inflated and findViewById can reach them.
            Dialog shown = dialog.apply(Robolectric.buildActivity(Activity.class).setup().get());
            shown.show();
            view = shown.findViewById(viewId);
        }
        // The message names the screen or dialog class, so a failing row can be identified.
        assertTrue(screen.getSimpleName(), check.test(view));
    }
}
