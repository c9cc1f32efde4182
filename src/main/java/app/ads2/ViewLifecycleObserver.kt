package app.ads2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.milerix.sdk.view.XsNativeAdView

/**
 * Marks the native ad view destroyed with its owner and destroys the ad it holds, so a load that
 * ends later is dropped by bindNativeAd.
 */
class ViewLifecycleObserver(private val nativeAdView: XsNativeAdView) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        nativeAdView.isDestroyed = true
        nativeAdView.currentNativeAd?.destroy()
        nativeAdView.currentNativeAd = null
        owner.lifecycle.removeObserver(this)
    }
}
