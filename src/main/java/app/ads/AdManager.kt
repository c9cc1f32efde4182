/*
 * Loads and shows Google Mobile Ads formats as suspend functions that wrap the SDK's
 * callback-based loads in cancellable continuations. Each load path holds its own mutex for the
 * whole wait, so concurrent calls of one kind run one after another. App-open and interstitial ads
 * are cached in fields. showAppOpenAd checks remote settings, loads under a timeout, then shows
 * the ad through a flow tied to the activity lifecycle, and clearAppOpenAd drops a finished ad and
 * starts the next load.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.milerix.sdk.XsApplication
import com.milerix.sdk.controller.XsShowAdState
import com.milerix.sdk.controller.getXsManager
import app.network.AdConfig
import network.resumeIfNotCompleted
import app.util.ContextProvider
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object AdManager {
    /**
     * Cached app-open ad; together with appOpenLoadTime in epoch milliseconds it decides freshness
     * in isAppOpenAdAvailable.
     */
    var appOpenAd: AppOpenAd? = null
    var appOpenLoadTime: Long = 0
    /**
     * Set true once an app-open ad is on screen and reset by clearAppOpenAd; while true,
     * showAppOpenAd returns at once.
     */
    val isShowingAd = AtomicBoolean(false)
    var interstitialAd: InterstitialAd? = null
    /**
     * True while showAppOpenAd waits for a missing app-open ad, so observers can show progress.
     */
    internal val loadingState = MutableStateFlow(false)

    val appOpenMutex = Mutex()
    val bannerMutex = Mutex()
    val interstitialMutex = Mutex()
    val appOpenLoadMutex = Mutex()

    val applicationScope: CoroutineScope
        get() = XsApplication.applicationScope

    val instance: AdManager
        get() = this

    /**
     * The mutex stays held until the listener resumes the continuation, so a second banner load,
     * even on another AdView, waits for the first. Only size "collapsible" adds the
     * bottom-anchored extras; null or any other size sends a plain request.
     */
    suspend fun loadBanner(banner: AdView, size: String?): XsShowAdState = bannerMutex.withLock {
        suspendCancellableCoroutine { continuation ->
            banner.adListener = BannerAdListener(continuation)

            val adRequest = AdManagerAdRequest.Builder()
            if (size == "collapsible") {
                val extras = Bundle()
                extras.putString("collapsible", "bottom")
                adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            }
            banner.loadAd(adRequest.build())
        }
    }

    /**
     * Loads one native ad; onLoaded receives the ad, the result tells how the load ended.
     */
    suspend fun loadNative(context: Context, onLoaded: (NativeAd) -> Unit): XsShowAdState =
        SafeNativeAdLoader(context, object : NativeAd.OnNativeAdLoadedListener {
            override fun onNativeAdLoaded(nativeAd: NativeAd) = onLoaded(nativeAd)
        }).invoke()

    /**
     * Resumes with Loaded at once when a fresh ad is cached, with Error when AdConfig disables
     * full-screen ads, and otherwise leaves the result to AppOpenLoadCallback.
     */
    suspend fun loadAppOpenAd(): XsShowAdState = appOpenLoadMutex.withLock {
        suspendCancellableCoroutine { continuation ->
            if (isAppOpenAdAvailable()) {
                continuation.resumeIfNotCompleted(XsShowAdState.Loaded)
            } else if (!AdConfig.fullScreenAdsEnabled) {
                continuation.resumeIfNotCompleted(XsShowAdState.Error)
            } else {
                val request = AdRequest.Builder().build()
                AppOpenAd.load(
                    ContextProvider.getContext(),
                    "YOUR_APP_OPEN_AD_UNIT_ID",
                    request,
                    AppOpenLoadCallback(continuation)
                )
            }
        }
    }

    /**
     * Unlike the app-open path, a cached interstitial counts as Loaded with no age check.
     */
    suspend fun loadInterstitialAd(): XsShowAdState = interstitialMutex.withLock {
        suspendCancellableCoroutine { continuation ->
            if (interstitialAd != null) {
                continuation.resumeIfNotCompleted(XsShowAdState.Loaded)
            } else if (!AdConfig.fullScreenAdsEnabled) {
                continuation.resumeIfNotCompleted(XsShowAdState.Error)
            } else {
                InterstitialAd.load(
                    ContextProvider.getContext(),
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    AdRequest.Builder().build(),
                    InterstitialLoadCallback(continuation)
                )
            }
        }
    }

    fun clearAppOpenAd() {
        appOpenAd?.fullScreenContentCallback = null
        appOpenAd = null
        isShowingAd.set(false)
        // The reload runs in the application scope, so it outlives the showing activity, and it
        // queues behind appOpenLoadMutex.
        applicationScope.launch { loadAppOpenAd() }
    }

    /** Check if AppOpenAd is loaded (and not expired). */
    fun isAppOpenAdAvailable(): Boolean {
        // Example: loaded at 1,000,000 and checked at 15,500,000 gives 14,500,000 ms elapsed, past
        // the 14,400,000 ms limit, so the ad counts as unavailable.
        return appOpenAd != null && Date().time - appOpenLoadTime < 4 * 3_600_000L
    }

    /** Show the AppOpenAd if available. */
    suspend fun showAppOpenAd(activity: AppCompatActivity) {
        if (isShowingAd.get() || !getXsManager().isAdmobAvailable()) {
            return
        }

        // Both remote settings are read on the IO dispatcher before any load starts; a disabled
        // setting ends the call without touching loadingState.
        val resumeAdsEnabled = withContext(Dispatchers.IO) { fetchResumeAdsEnabled() }
        if (!resumeAdsEnabled) {
            return
        }

        val timeout = withContext(Dispatchers.IO) { fetchResumeTimeout() }

        // Raised only when a real load is needed, and lowered after the timed load whatever its
        // outcome.
        if (isAppOpenAdAvailable().not()) {
            loadingState.value = true
        }

        // On timeout this yields null and nothing is shown. Any state, Error included, leads to
        // showLoadedAppOpenAd only while an unexpired ad is available.
        val state = withTimeoutOrNull(timeout) {
            loadAppOpenAd()
        }
        loadingState.value = false

        state?.let {
            if (isAppOpenAdAvailable()) showLoadedAppOpenAd(activity)
        }
    }

    private fun showLoadedAppOpenAd(activity: AppCompatActivity) {
        // Collected in the activity's lifecycleScope, the flow stays suspended in awaitClose until
        // dismissal or a show failure closes it, and is cancelled if that scope ends first. The
        // callback is attached before show so the showing flag is set.
        callbackFlow<Unit> {
            val ad = appOpenAd
            if (ad == null) {
                close()
                return@callbackFlow
            }
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    isShowingAd.set(true)
                }

                override fun onAdDismissedFullScreenContent() {
                    clearAppOpenAd()
                    close()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    clearAppOpenAd()
                    close()
                }
            }
            ad.show(activity)
            awaitClose()
        }.launchIn(activity.lifecycleScope)
    }

    fun getLoadingState(): MutableStateFlow<Boolean> = loadingState
}
