// Part of the stand-ins for Google Mobile Ads (play-services-ads), a service of an ad network, which
// can't be had here. The one answer every ad load gets: an error with the "no fill" code, delivered on the main
// looper, so the app's no-ad paths run.
package stubs.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
