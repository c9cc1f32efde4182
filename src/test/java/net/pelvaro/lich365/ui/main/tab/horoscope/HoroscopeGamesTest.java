/*
 * Drives the app from its main screen into the horoscope tab and checks two ways of reaching the
 * same four web games. The first test taps each game tile and reads the intent it starts. It
 * compares the target activity and the "link" extra, then looks for the game's name in what
 * AppDriver.served returns for that link. The second test opens the game chooser and turns its
 * pager one page at a time with swipeLeft. On each page it checks that the name label and the
 * start button agree with the same link order, and it ends by checking the share and close
 * buttons.
 */
package net.pelvaro.lich365.ui.main.tab.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Activity.Detail.GameActivity;
import net.pelvaro.lich365.View.Activity.Detail.MiniGameActivity;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each game tile of the horoscope tab opens its web game; the game button of the tab's bar opens the game
 * chooser, whose pages name the game their start button opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeGamesTest {

    @Test
    public void gameTilesOpenTheirGames() {
        MainActivity main = AppDriver.startApp();
        AppDriver.nextIntent(main, 0); // the permission request the main screen makes on opening
        ExploreTab.tap(main.findViewById(R.id.lnl_bottom_navigation__tu_vi));
        // The tiles, links and games arrays are parallel, so index i of each describes the same
        // game; reordering one without the others breaks the assertions.
        int[] tiles = {R.id.rlGame01, R.id.rlGame02, R.id.rlGame05, R.id.rlGame09};
        String[] links = {MiniGameActivity.gameMaiAnTiem(), MiniGameActivity.gamePikachu(),
                MiniGameActivity.gameCocLenTroi(), MiniGameActivity.gameDuaXe()};
        String[] games = {"Mai An Tiêm", "Pikachu", "Cóc lên trời", "Đua xe"};
        for (int i = 0; i < tiles.length; i++) {
            // Each tile is scrolled to before it is tapped, as a user would have to.
            ExploreTab.tap(ExploreTab.scrolledTo(main.findViewById(tiles[i])));
            Intent game = AppDriver.nextIntent(main, 5000);
            assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
            assertEquals(links[i], game.getStringExtra("link"));
            // The game's name is the assertion message, so a failure shows which game's served
            // page lacked it.
            assertTrue(games[i], AppDriver.served(links[i]).contains(games[i]));
        }
    }

    @Test
    public void gameChooserNamesTheGameItsStartOpens() {
        MainActivity main = AppDriver.startApp();
        AppDriver.nextIntent(main, 0);
        ExploreTab.tap(main.findViewById(R.id.lnl_bottom_navigation__tu_vi));
        AppDriver.touch(main.findViewById(R.id.img_floating_game));
        MiniGameActivity chooser = AppDriver.next(main, MiniGameActivity.class);
        View pager = chooser.findViewById(R.id.vpg_activity_choose_game__game);
        TextView name = chooser.findViewById(R.id.txv_activity_choose_game__name_game);
        String[] links = {MiniGameActivity.gameMaiAnTiem(), MiniGameActivity.gamePikachu(),
                MiniGameActivity.gameCocLenTroi(), MiniGameActivity.gameDuaXe()};
        String[] games = {"Mai An Tiêm", "Pikachu", "Cóc lên trời", "Đua xe"};
        for (int page = 0; page < links.length; page++) {
            // Page 0 is already shown when the chooser opens, so the first swipe comes only before
            // page 1.
            if (page > 0) {
                swipeLeft(pager);
            }
            assertEquals(games[page], name.getText().toString());
            AppDriver.touch(chooser.findViewById(R.id.imv_activity_choose_game__start_game));
            Intent game = AppDriver.nextIntent(chooser, 5000);
            assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
            assertEquals(links[page], game.getStringExtra("link"));
        }

        // The start button leaves the chooser open, so its share and close buttons can still be
        // checked after the loop; the share starts a system chooser intent rather than a specific
        // app.
        AppDriver.touch(chooser.findViewById(R.id.imv_activity_choose_game__share_game));
        Intent share = shadowOf(chooser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        AppDriver.touch(chooser.findViewById(R.id.imv_activity_choose_game__close));
        assertTrue(chooser.isFinishing());
    }

    /** A finger dragged from right to left across the pager; the page turn then finishes frame by frame. */
    private static void swipeLeft(View pager) {
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        // Vertical midpoint of the pager in window coordinates: at[1] plus half the height, e.g. a
        // top of 200 and a height of 600 give y 500.
        float y = at[1] + pager.getHeight() / 2f;
        // The drag runs from 80% to 20% of the pager's width at that height, e.g. left 0 and width
        // 1000 give x 800 to x 200, a leftward swipe toward the next page.
        AppDriver.fling(pager.getRootView(), at[0] + pager.getWidth() * 0.8f, y, at[0] + pager.getWidth() * 0.2f, y);
        // Frames are run after the fling so the page turn completes before the name label is read.
        ExploreTab.frames(pager);
    }
}
