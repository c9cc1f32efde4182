/*
 * Bridges the AdListener callbacks of a banner or native load to the suspended caller: a failure
 * is logged under the kind label and reported as Error, and a successful load is reported as
 * Loaded.
 */
package app.ads

import app.network.AdSdkInitializer
import app.network.DebugLog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.milerix.sdk.controller.XsShowAdState
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the banner (or, through NativeAdListener, the native) load with Loaded or Error.
 */
open class BannerAdListener(
    private val continuation: CancellableContinuation<XsShowAdState>,
    private val kind: String = "Banner"
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        DebugLog.log(kind + " onAdFailedToLoad: " + loadAdError.message)
        AdSdkInitializer.report(continuation, XsShowAdState.Error)
    }

    override fun onAdLoaded() {
        AdSdkInitializer.report(continuation, XsShowAdState.Loaded)
    }
}
