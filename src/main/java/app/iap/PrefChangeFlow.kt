/*
 * Forwards only changes to the IAP key, sending the freshly read flag. trySend drops the value
 * instead of suspending when it cannot be delivered.
 */
package app.iap

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

object PrefChangeFlow {

    fun onPreferenceChanged(
        coroutineScope: ProducerScope<Boolean>,
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        if (key == "XS_USER_IAP_KEY") {
            coroutineScope.trySend(IapPreferences.isUserIap)
        }
    }

}
