package net.pelvaro.lich365.ui.main.tab.horoscope;

import static org.junit.Assert.assertEquals;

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

/** The horoscope tab's game tile opens its web game; the floating game button opens the game chooser. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeGamesTest {

    @Test
    public void gameTileAndFloatingButtonOpenTheGames() {
        MainActivity main = AppDriver.startApp();
        AppDriver.nextIntent(main, 0); // the permission request the main screen makes on opening
        ExploreTab.tap(main.findViewById(R.id.lnl_bottom_navigation__tu_vi));
        ExploreTab.tap(ExploreTab.scrolledTo(main.findViewById(R.id.rlGame02)));
        Intent game = AppDriver.nextIntent(main, 5000);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(MiniGameActivity.gamePikachu(), game.getStringExtra("link"));
        main.findViewById(R.id.img_floating_game).performClick();
        AppDriver.next(main, MiniGameActivity.class);
    }
}
