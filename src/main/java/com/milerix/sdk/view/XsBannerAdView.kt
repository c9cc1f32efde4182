/*
 * Shows a Google Mobile Ads banner in a FrameLayout that holds its inflated binding layout.
 * Construction starts ad SDK initialization, showBannerAd launches loadBannerAd at most once per
 * view in the owner's lifecycleScope, and adWidth gives the window width in dp.
 */
package com.milerix.sdk.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads2.loadBannerAd
import app.ads2.BannerLifecycleObserver
import app.network.AdSdkInitializer
import databinding.BannerAdViewBinding
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

@Keep
class XsBannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val AD_COLLAPSIBLE = "collapsible"
        private const val AD_INLINE = "inline"
    }

    val binding = BannerAdViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Guards showBannerAd, so calls after the first return without loading anything.
     */
    private var isShowAdCalled = AtomicBoolean(false)
    val observer = BannerLifecycleObserver(this)
    var adView : AdView? = null
    var lifecycle : Lifecycle? = null

    init {
        AdSdkInitializer.initialize(this)
    }

    val adWidth: Int get() {
        val displayMetrics = resources.displayMetrics
        // API 30 and later read the current window bounds; older versions fall back to the display
        // metrics width.
        val adWidthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            displayMetrics.widthPixels
        }
        // Converts pixels to dp, so 1080 px at density 2.75 gives 392.
        return (adWidthPixels / displayMetrics.density).toInt()
    }

    // Loads the banner only once per view.
    fun showBannerAd(lifecycleOwner: LifecycleOwner, adName: String) {
        if (isShowAdCalled.get()) return
        isShowAdCalled.set(true)
        // Runs in the owner's lifecycleScope, so the load is cancelled when that owner is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            loadBannerAd(this@XsBannerAdView, lifecycleOwner, adName)
        }
    }


}
