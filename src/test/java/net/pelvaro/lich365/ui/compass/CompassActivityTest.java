package net.pelvaro.lich365.ui.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.milerix.sdk.XsApplication;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** E23: accelerometer + magnetic-field readings turn the current compass dial. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompassActivityTest {

    @Test
    public void sensorReadingsTurnTheDial() {
        Context context = RuntimeEnvironment.getApplication();
        XsApplication.appContext = context;
        ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);

        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        CompassActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sensors.hasListener(activity));

        // Lying flat, the top edge facing east: magnetic north lies along the device's -x axis.
        activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0f, 0f, 9.81f}).setTimestamp(1L).build());
        activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[] {-20f, 0f, -40f}).setTimestamp(2L).build());

        FragCompass page = CompassPagerAdapter.registeredFragments.get(0);
        assertEquals(-90f, page.imgCompass.getRotation(), 1f);
        assertEquals("90°", ((TextView) activity.findViewById(R.id.txtCompassTop)).getText().toString());
        assertEquals("Đông", ((TextView) activity.findViewById(R.id.txtCompassBottom)).getText().toString());

        // The first-use guide goes away for good once confirmed.
        View guide = activity.findViewById(R.id.ll_first_use_compass);
        assertEquals(View.VISIBLE, guide.getVisibility());
        activity.findViewById(R.id.btnDaHieu).performClick();
        assertEquals(View.GONE, guide.getVisibility());
        assertFalse(SharedPreferencesUtils.getFirstUseCompass(activity));

        controller.pause();
        assertFalse(sensors.hasListener(activity));
    }
}
