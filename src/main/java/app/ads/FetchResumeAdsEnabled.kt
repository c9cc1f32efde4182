/*
 * Reads the resume ad switch from the open_ads_config remote config JSON list. Any parse or lookup
 * failure falls back to disabled.
 */
package app.ads

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.squareup.moshi.Types
import com.milerix.sdk.model.RemoteConfigData

suspend fun fetchResumeAdsEnabled(): Boolean {
    val configValues = try {
        val getConfigData =
            Firebase.remoteConfig.getString("open_ads_config")
        val resumeAdsConfig = MoshiHolder.moshi.adapter<List<RemoteConfigData>>(
            Types.newParameterizedType(List::class.java, RemoteConfigData::class.java)
        ).fromJson(getConfigData) ?: emptyList()
        // first throws when no entry has screen resume_ads, including an empty list or a null
        // parse, and that lands in the catch.
        resumeAdsConfig.first { it.screen == "resume_ads" }
    } catch (e: Exception) {
        // Handle error
        RemoteConfigData(
            screen = "resume_ads",
            value = "",
            enable = false
        )
    }
    return configValues.enable ?: false
}
