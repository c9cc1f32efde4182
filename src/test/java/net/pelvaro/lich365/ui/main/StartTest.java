package net.pelvaro.lich365.ui.main;

import static org.junit.Assert.assertNotNull;

import net.pelvaro.lich365.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToMainScreen() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(500);
        assertNotNull(main.getWindow().getDecorView());
    }
}
