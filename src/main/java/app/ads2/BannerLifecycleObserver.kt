package app.ads2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.milerix.sdk.view.XsBannerAdView

/**
 * Pauses, resumes and destroys the banner's AdView with the owner that shows it.
 */
class BannerLifecycleObserver(private val bannerView: XsBannerAdView) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        bannerView.adView?.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        bannerView.adView?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        bannerView.adView?.destroy()
        bannerView.adView = null
        owner.lifecycle.removeObserver(this)
    }
}
