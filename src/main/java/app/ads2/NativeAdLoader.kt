/*
 * Shows a native AdMob ad in an XsNativeAdView and reloads it on a timer. loadNativeAd checks this
 * screen's flag in native_ads_config and reads the reload interval from ads_timing_config. It then
 * loops, asking AdManager for a new ad while the view is shown, and bindNativeAd swaps each ad
 * into the container.
 */
package app.ads2

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.squareup.moshi.Types
import com.milerix.sdk.R
import com.milerix.sdk.controller.xsManager
import com.milerix.sdk.model.RemoteConfigData
import com.milerix.sdk.view.XsNativeAdView
import app.ads.AdManager
import app.ads.MoshiHolder
import app.databinding.NativeAdLayoutHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

fun bindNativeAd(view: XsNativeAdView, nativeAd: NativeAd) {
    // When the view can no longer show the ad, the incoming ad is destroyed rather than kept.
    if (view.isDestroyed || view.context == null) {
        nativeAd.destroy()
        return
    }

    // The previous ad is destroyed before the view takes the new one, so the view holds one ad at
    // a time.
    view.currentNativeAd?.destroy()
    view.currentNativeAd = nativeAd

    val nativeAdView = LayoutInflater.from(view.context)
        .inflate(R.layout.layout_parent_native, null, false) as NativeAdView

    val holder = NativeAdLayoutHolder(nativeAdView)
    view.populateNativeAdView(nativeAd,holder)

    view.binding.adContainer.removeAllViews()
    view.binding.adContainer.addView(nativeAdView)
}

suspend fun CoroutineScope.loadNativeAd(
    nativeView: XsNativeAdView,
    owner: LifecycleOwner,
    adName: String
) {
    nativeView.lifecycle = owner.lifecycle
    nativeView.lifecycle?.addObserver(nativeView.observer)

    val isEnable = withContext(Dispatchers.IO) {
        try {
            val jsonString =
                Firebase.remoteConfig.getString("native_ads_config")

            val list = MoshiHolder.moshi.adapter<List<RemoteConfigData>>(
                Types.newParameterizedType(List::class.java, RemoteConfigData::class.java)
            ).fromJson(jsonString).orEmpty()

            // No entry for this screen makes first throw, so a missing screen, bad JSON or a null
            // flag all give false.
            list.first { it.screen == adName }?.enable ?: false
        } catch (_: Exception) {
            false
        }
    }

    if (!isEnable || !xsManager.isAdmobAvailable()) {
        nativeView.visibility = View.GONE
        return
    }

    nativeView.visibility = View.VISIBLE

    val refreshTime = withContext(Dispatchers.IO) {
            try {
                val data = MoshiHolder.moshi.adapter<List<RemoteConfigData>>(
                    Types.newParameterizedType(List::class.java, RemoteConfigData::class.java)
                ).fromJson(
                    Firebase.remoteConfig.getString("ads_timing_config")
                ).orEmpty()
                // A null value gives 15000 ms, and a value that isn't a number throws and also
                // falls back to 15000 ms.
                data.first { it.screen== "time_reload_native_ad" }.value?.toLong() ?: 15000L
            } catch (_: Exception) {
                15000L
            }
        }
    // Reload the ad periodically until the scope is cancelled
    while (true) {
        // This throws once the scope is cancelled, which ends the loop.
        ensureActive()
        // A hidden view skips the load but still waits the full interval before it checks again.
        if (nativeView.isShown) {
            AdManager.instance.loadNative(nativeView.context) { nativeAd: NativeAd ->
                bindNativeAd(nativeView, nativeAd)
            }
        }
        withContext(Dispatchers.IO){
            delay(refreshTime)
        }
    }
}
