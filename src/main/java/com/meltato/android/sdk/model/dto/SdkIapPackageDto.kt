/*
 * Plain value that pairs a product id with its iapMode string; it is neither a Room entity nor
 * Parcelable.
 */
package com.meltato.android.sdk.model.dto

data class SdkIapPackageDto(
    val productId: String,
    val iapMode: String
)
