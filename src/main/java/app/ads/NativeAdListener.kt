package app.ads

import com.milerix.sdk.controller.XsShowAdState
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the native load with Loaded or Error; the ad itself goes to the load listener.
 */
class NativeAdListener(
    continuation: CancellableContinuation<XsShowAdState>
) : BannerAdListener(continuation, "Native")
