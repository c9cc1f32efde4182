/*
 * Holds static pass-through calls to platform APIs for keystore authentication parameters, process
 * exit history and window-insets animations, each forwarding its arguments unchanged.
 */
package unnamed;

import android.app.ActivityManager;
import android.security.keystore.KeyGenParameterSpec;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class ApiLevelHelper {
    public static void noOp() {
    }

    public static void setAuthParams(KeyGenParameterSpec.Builder builder, int timeOutSecs, int authType) {
        builder.setUserAuthenticationParameters(timeOutSecs, authType);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // Under the ActivityManager contract, a null package means the caller's own package, and 0
        // for both pid and maximum means every process and all available records.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
