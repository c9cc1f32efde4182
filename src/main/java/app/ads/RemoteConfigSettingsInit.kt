/*
 * Settings builder block that limits remote config fetches to at most one per 3600 seconds.
 */
package app.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        // 👇 Optional: đặt cache interval
        builder.minimumFetchIntervalInSeconds = 3600L
    }
}
