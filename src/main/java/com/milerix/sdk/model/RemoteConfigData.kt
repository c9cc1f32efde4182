/*
 * Carries one remote config entry decoded by a generated Moshi adapter; missing JSON keys decode
 * as null.
 */
package com.milerix.sdk.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RemoteConfigData(
    @Json(name = "screen") val screen: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "enable") val enable: Boolean?
)
