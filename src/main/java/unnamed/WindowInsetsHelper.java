/*
 * Static wrappers around Android window insets APIs. Some change system bar appearance bits
 * through a WindowInsetsController. Others read the SDK extension level, cast a listener, update
 * an insets animation controller, or start an insets animation that the caller drives.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance takes the new bit values first and a mask of the bits to change
        // second. Value 16 under mask 16 sets that one bit and leaves every other appearance bit
        // unchanged.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static int getSdkExtensionVersion() {
        int i;
        // Returns the extension version for the Android S (API 31) SDK; SdkExtensions itself
        // requires API 30.
        i = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
        return i;
    }

    public static WindowInsetsAnimationControlListener asInsetsAnimationControlListener(Object listener) {
        // Unchecked cast: an object that does not implement the listener interface throws
        // ClassCastException here.
        return (WindowInsetsAnimationControlListener) listener;
    }

    public static void setInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets) {
        // Alpha 1.0 keeps the bars fully opaque, and fraction 0.0 reports the animation at its
        // start.
        controller.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Mask 8 with value 0 clears that one bit and leaves the rest as they are.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void controlWindowInsetsAnimation(WindowInsetsController windowInsetsController, int i, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // Duration -1 means the animation has no predetermined length. Together with the null
        // interpolator, this leaves the timing to the caller, which drives the animation through
        // the controller the listener receives.
        windowInsetsController.controlWindowInsetsAnimation(i, -1L, null, cancellationSignal, windowInsetsAnimationControlListener);
    }
}
