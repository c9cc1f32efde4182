/*
 * Reads the resume ad load timeout from the ads_timing_config remote config JSON list, defaulting
 * to 8000.
 */
package app.ads

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.squareup.moshi.Types
import com.milerix.sdk.model.RemoteConfigData

suspend fun fetchResumeTimeout(): Long {
    return try {
        val getConfigData =
            Firebase.remoteConfig.getString("ads_timing_config")
        val resumeAdsConfig = MoshiHolder.moshi.adapter<List<RemoteConfigData>>(
            Types.newParameterizedType(List::class.java, RemoteConfigData::class.java)
        ).fromJson(getConfigData) ?: emptyList()
        val configValues = resumeAdsConfig.first { it.screen == "load_resume_ad_timeout" }
        // A missing value gives 8000. A non-numeric value throws NumberFormatException, and the
        // catch also returns 8000, as it does for a missing entry.
        configValues.value?.toLong() ?: 8000L
    } catch (e: Exception) {
        // Handle error
        8000L
    }
}
