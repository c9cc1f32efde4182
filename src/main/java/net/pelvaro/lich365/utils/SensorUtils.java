/*
 * Reports whether the device declares a compass or an accelerometer, using PackageManager system
 * features; a null context yields false instead of throwing, and the two checks are independent.
 */
package net.pelvaro.lich365.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SensorUtils {
    public static boolean isCompassSensorAvailable(Context context) {
        if (context == null) {
            return false;
        }

        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS);
    }
    public static boolean isAcceleraterSensorAvailable (Context context){
        if (context==null){
            return false;

        }

        PackageManager pm=context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
    }
}
