/*
 * Mutable record of one open ad's id, its load outcome and its priority.
 */
package com.meltato.android.sdk.model.dto

data class OpenAdsCheckLoadedItem(
    var openAdId: String? = null,
    var isLoaded: Boolean = false,
    var isLoadedSuccess: Boolean = false,
    val priority: Int = 0,
)
