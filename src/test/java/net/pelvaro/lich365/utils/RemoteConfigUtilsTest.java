package net.pelvaro.lich365.utils;

import static org.junit.Assert.assertEquals;

import app.ads.AdsConfigConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash's force-update threshold is the in-app default (res/xml/remote_config_defaults.xml). */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigUtilsTest {

    @Test
    public void forceUpdateReadsTheDefault() {
        assertEquals(1L, AdsConfigConstants.INSTANCE.getLong("force_update_app_lvn"));
        assertEquals(1L, RemoteConfigUtils.INSTANCE.getForceUpdateAppConfig());
    }
}
