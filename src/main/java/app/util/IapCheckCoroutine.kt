/*
 * Calling an instance asks AdManager to show an app-open ad for the wrapped activity.
 */
package app.util

import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager

class IapCheckCoroutine(private val activity: AppCompatActivity) {

    suspend operator fun invoke() {
        AdManager.showAppOpenAd(activity)
    }
}
