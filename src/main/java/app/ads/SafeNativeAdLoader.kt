/*
 * Runs a NativeAdLoadLambda on the main dispatcher while holding AdManager.appOpenMutex. The lock
 * stays held until the load reports a state, so no other work guarded by that mutex overlaps it.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.milerix.sdk.controller.XsShowAdState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SafeNativeAdLoader(
    private val context: Context,
    private val listener: NativeAd.OnNativeAdLoadedListener
) : suspend () -> XsShowAdState {
    override suspend fun invoke(): XsShowAdState = AdManager.appOpenMutex.withLock {
        withContext(Dispatchers.Main) {
            NativeAdLoadLambda(context, listener).invoke()
        }
    }
}
