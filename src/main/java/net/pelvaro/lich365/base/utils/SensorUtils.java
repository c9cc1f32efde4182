/*
 * Reports whether the device declares compass or accelerometer hardware through PackageManager
 * feature flags, and treats a null Context as having no sensor.
 */
package net.pelvaro.lich365.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SensorUtils {
    public static boolean isCompassSensorAvailable(Context context) {
        if(context == null) return false;
        // Checks a declared system feature, not whether the sensor is responding right now.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS);
    }

    public static boolean isAcceleraterSensorAvailable(Context context) {
        if(context == null) return false;
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
    }
}
