/*
 * Starts the app and opens the compass tile on the explore tab twice. With no sensor features
 * declared, the tap gives a toast and starts nothing. After both features are declared and both
 * sensors are added to the shadowed SensorManager, the tap starts CompassActivity, which registers
 * itself as a listener. One accelerometer event and one magnetometer event are fed straight to
 * onSensorChanged. The test then reads the dial rotation on the first compass page and the two
 * heading texts. Last, confirming the first-use guide hides it and clears its preference.
 */
package net.pelvaro.lich365.ui.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/** The compass tile opens the compass; accelerometer + magnetic-field readings turn the dial. */
@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    @Test
    public void sensorReadingsTurnTheDial() {
        MainActivity main = AppDriver.startApp();
        // Lets the main screen settle before its started intents are drained.
        AppDriver.idle(300);
        // Drops what the main screen started by itself (the notification-permission request).
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        ExploreTab.tap(main.findViewById(R.id.lnl_bottom_navigation__tu_vi));
        View tile = main.findViewById(R.id.layout_tab_horoscope).findViewById(R.id.rlCompass);

        // A phone without a compass gets a notice and no compass screen.
        ExploreTab.tap(tile);
        // Robolectric's package manager declares no sensor features by default, which gives this
        // branch.
        assertEquals("Điện thoại của bạn không hỗ trợ cảm biến la bàn.", ShadowToast.getTextOfLatestToast());
        // A null here means the first tap started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The features and sensors are set up before the second tap. hasListener below confirms
        // the activity registered on the shadowed manager.
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true);
        ShadowSensorManager sensors = shadowOf((SensorManager) main.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        ExploreTab.tap(tile);
        CompassActivity activity = AppDriver.next(main, CompassActivity.class);
        assertTrue(sensors.hasListener(activity));

        // Lying flat, the top edge facing east: magnetic north lies along the device's -x axis.
        activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0f, 0f, 9.81f}).setTimestamp(1L).build());
        // Gravity lies along +z, so the device is flat and face up. The horizontal field points
        // along -x, and with +y facing east that axis points north. The azimuth therefore works
        // out to 90 degrees. The dial turns the other way, to -90 within a 1-degree tolerance, and
        // the texts show 90° and the east label.
        activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[] {-20f, 0f, -40f}).setTimestamp(2L).build());

        // The pager adapter keeps its pages in a static registry, and page 0 holds the dial read
        // here.
        FragCompass page = CompassPagerAdapter.registeredFragments.get(0);
        assertEquals(-90f, page.imgCompass.getRotation(), 1f);
        assertEquals("90°", ((TextView) activity.findViewById(R.id.txtCompassTop)).getText().toString());
        assertEquals("Đông", ((TextView) activity.findViewById(R.id.txtCompassBottom)).getText().toString());

        // The first-use guide goes away for good once confirmed.
        View guide = activity.findViewById(R.id.ll_first_use_compass);
        // Each Robolectric test starts with empty shared preferences, so the guide shows on this
        // first use.
        assertEquals(View.VISIBLE, guide.getVisibility());
        ExploreTab.tap(activity.findViewById(R.id.btnDaHieu));
        assertEquals(View.GONE, guide.getVisibility());
        // The preference reads false after the tap, which keeps the guide hidden on later
        // openings.
        assertFalse(SharedPreferencesUtils.getFirstUseCompass(activity));
    }
}
