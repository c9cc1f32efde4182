package app.ads

import android.app.Activity
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

/**
 * Thin wrapper over Firebase Remote Config. Reads return the active value, or the in-app default
 * set by XsApplication while nothing was fetched.
 */
object AdsConfigConstants {

    fun getBoolean(key: String): Boolean = Firebase.remoteConfig.getBoolean(key)

    fun getLong(key: String): Long = Firebase.remoteConfig.getLong(key)

    fun getDouble(key: String): Double = Firebase.remoteConfig.getDouble(key)

    fun getString(key: String): String = Firebase.remoteConfig.getString(key)

    /**
     * Applies the fetch settings, then fetches and activates; returns when the fetch ended,
     * successfully or not.
     */
    suspend fun activate(activity: Activity) {
        Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsInit))
        activateRemoteConfig(activity)
    }
}
