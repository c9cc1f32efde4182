package net.pelvaro.lich365.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.milerix.sdk.controller.XsShowAdState
import com.milerix.sdk.controller.xsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelvaro.lich365.base.utils.pushWarningAdNotification
import net.pelvaro.lich365.ui.ads.LoadingAdsView

/**
 * Waits until the lifecycle reaches RESUMED and then runs the block once; if it is already
 * resumed, it runs right away. withResumed only takes a non-suspending lambda, so the suspend
 * block is started as a new coroutine inside it.
 */
fun Fragment.performOneTimeWhenResume(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        lifecycle.withResumed { lifecycleScope.launch { block() } }
    }
}

fun Fragment.showInterAdWrapper(adName: String, onCompleted: () -> Unit) {
    // Collection is tied to the view lifecycle, so it stops when the view is destroyed. The
    // completion step, however, waits on the fragment's own lifecycle.
    viewLifecycleOwner.lifecycleScope.launch {
        val fragment = this@showInterAdWrapper
        val activity = fragment.requireActivity()
        val flow = xsManager.showInterAd(activity, adName)
        // Loading shows the overlay and Loaded hides it. Error and DismissAd both end the flow for
        // the caller. Any other state is ignored.
        flow.collect { state: XsShowAdState ->
            if (state == XsShowAdState.Loading) {
                LoadingAdsView.getInstance(requireContext())?.show(requireContext())
            } else if (state == XsShowAdState.Loaded) {
                LoadingAdsView.getInstance(requireContext())?.hideLoading()
            } else if (state == XsShowAdState.Error || state == XsShowAdState.DismissAd) {
                // Completion is deferred until the screen is resumed again, so onCompleted never
                // runs while the ad covers it. Each Error or DismissAd emission schedules its own
                // call.
                performOneTimeWhenResume {
                    LoadingAdsView.getInstance(requireContext())?.hideLoading()
                    onCompleted()
                }
            }
        }
    }
}

fun AppCompatActivity.performOneTimeWhenResume(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        lifecycle.withResumed { lifecycleScope.launch { block() } }
    }
}

/**
 * Works like the Fragment version, but it collects in the activity scope and uses the activity as
 * the context.
 */
fun AppCompatActivity.showInterAdWrapper(adName: String, onCompleted: () -> Unit) {
    lifecycleScope.launch {
        val activity = this@showInterAdWrapper
        val flow = xsManager.showInterAd(activity, adName)
        flow.collect { state: XsShowAdState ->
            if (state == XsShowAdState.Loading) {
                LoadingAdsView.getInstance(activity)?.show(activity)
            } else if (state == XsShowAdState.Loaded) {
                LoadingAdsView.getInstance(activity)?.hideLoading()
            } else if (state == XsShowAdState.Error || state == XsShowAdState.DismissAd) {
                performOneTimeWhenResume {
                    LoadingAdsView.getInstance(activity)?.hideLoading()
                    onCompleted()
                }
            }
        }
    }
}

/**
 * Unlike the interstitial wrappers, it shows no loading overlay.
 */
fun AppCompatActivity.showOpenAdWrapper(onCompleted: () -> Unit) {
    lifecycleScope.launch {
        val activity = this@showOpenAdWrapper
        val flow = xsManager.showOpenAd(activity)
        flow.collect { state: XsShowAdState ->
            if (state == XsShowAdState.Error || state == XsShowAdState.DismissAd) {
                performOneTimeWhenResume {
                    onCompleted()
                }
            } else if (state == XsShowAdState.ClickAd) {
                // A click passes this activity's class to pushWarningAdNotification. The flow
                // keeps being collected afterwards.
                pushWarningAdNotification(activity, activity.javaClass)
            }
        }
    }
}
