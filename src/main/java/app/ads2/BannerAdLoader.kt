/*
 * Loads one adaptive AdMob banner into an XsBannerAdView. It reads this screen's entry from the
 * banner_ads_config JSON list and hides the view if that entry is disabled or AdMob is
 * unavailable. Otherwise it shows a placeholder until AdManager returns the load result.
 */
package app.ads2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.squareup.moshi.Types
import com.milerix.sdk.controller.XsShowAdState
import com.milerix.sdk.controller.xsManager
import com.milerix.sdk.model.RemoteConfigData
import com.milerix.sdk.view.XsBannerAdView
import app.ads.AdManager
import app.ads.MoshiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBannerAd(bannerView: XsBannerAdView, owner: LifecycleOwner,adName:String) {
    bannerView.lifecycle = owner.lifecycle
    // The lifecycle is assigned first because the observer is registered through that same
    // property.
    bannerView.lifecycle?.addObserver(bannerView.observer)

    val bannerConfig = withContext(Dispatchers.IO) {
        try {
            val jsonString = Firebase.remoteConfig
                .getString("banner_ads_config")
            // A null parse becomes an empty list, and no matching screen makes first throw into
            // the catch below.
            MoshiHolder.moshi.adapter<List<RemoteConfigData>>(
                Types.newParameterizedType(List::class.java, RemoteConfigData::class.java)
            ).fromJson(jsonString).orEmpty().first() { it.screen == adName }
        } catch (_: Exception) {
            // Any failure gives a disabled entry with an empty value, so the banner is hidden.
            RemoteConfigData(adName,"", false)
        }
    }

    // The != true test treats a null flag the same as false.
    if (bannerConfig.enable != true || !xsManager.isAdmobAvailable()) {
        bannerView.visibility = View.GONE
        return
    }
    bannerView.binding.placeholderLayout.root.visibility = View.VISIBLE
    bannerView.visibility = View.VISIBLE
    val adView = AdView(bannerView.context).apply {
        adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        // "inline" in the config value selects an inline adaptive size, anything else an anchored one
        adSize = if (bannerConfig.value == "inline")
            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, bannerView.adWidth)
        else
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, bannerView.adWidth)
    }

    bannerView.adView = adView
    val res = AdManager.instance.loadBanner(adView,bannerConfig.value)
    // On success the banner replaces the container's children and the placeholder is hidden; any
    // other state hides the whole view.
    if (res is XsShowAdState.Loaded) {
        bannerView.binding.adContainer.removeAllViews()
        bannerView.binding.adContainer.addView(adView)
        bannerView.binding.placeholderLayout.root.visibility = View.GONE
    } else {
        bannerView.visibility=View.GONE
    }
}
