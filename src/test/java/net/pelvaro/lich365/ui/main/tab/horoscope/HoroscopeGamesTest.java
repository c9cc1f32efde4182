package net.pelvaro.lich365.ui.main.tab.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Activity.Detail.GameActivity;
import net.pelvaro.lich365.View.Activity.Detail.MiniGameActivity;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each game tile of the horoscope tab opens its web game; the game button of the tab's bar opens the game chooser. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeGamesTest {

    @Test
    public void gameTilesAndGameButtonOpenTheGames() {
        MainActivity main = AppDriver.startApp();
        AppDriver.nextIntent(main, 0); // the permission request the main screen makes on opening
        ExploreTab.tap(main.findViewById(R.id.lnl_bottom_navigation__tu_vi));
        int[] tiles = {R.id.rlGame01, R.id.rlGame02, R.id.rlGame05, R.id.rlGame09};
        String[] links = {MiniGameActivity.gameMaiAnTiem(), MiniGameActivity.gamePikachu(),
                MiniGameActivity.gameCocLenTroi(), MiniGameActivity.gameDuaXe()};
        String[] games = {"Mai An Tiêm", "Pikachu", "Cóc lên trời", "Đua xe"};
        for (int i = 0; i < tiles.length; i++) {
            ExploreTab.tap(ExploreTab.scrolledTo(main.findViewById(tiles[i])));
            Intent game = AppDriver.nextIntent(main, 5000);
            assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
            assertEquals(links[i], game.getStringExtra("link"));
            assertTrue(games[i], AppDriver.served(links[i]).contains(games[i]));
        }
        AppDriver.touch(main.findViewById(R.id.img_floating_game));
        AppDriver.next(main, MiniGameActivity.class);
    }
}
