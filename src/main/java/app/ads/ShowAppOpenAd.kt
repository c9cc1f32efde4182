package app.ads

import android.app.Activity
import com.milerix.sdk.controller.XsShowAdState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

suspend fun ProducerScope<XsShowAdState>.showAppOpenAd(activity: Activity) {
    // Kiểm tra xem quảng cáo mở đầu có sẵn không
    if (!AdManager.isAppOpenAdAvailable()) {
        // The prefetch runs on the application scope so it outlives this flow, while the caller
        // gets Error at once.
        AdManager.applicationScope.launch {
            prefetchSdk()
        }
        trySend(XsShowAdState.Error)
        return
    }
    // Đặt callback cho sự kiện hiển thị quảng cáo toàn màn hình
    AdManager.appOpenAd?.setFullScreenContentCallback(AppOpenAdCallback(this, activity))
    AdManager.isShowingAd.set(true)
    // The callback is attached beforehand, so show events reach this channel.
    AdManager.appOpenAd?.show(activity)

    // Khi collect bị dừng, cancel flow
    awaitClose { }
}
