package com.milerix.sdk.model

import androidx.annotation.Keep

@Keep
data class XsProduct(
    val productId: String,
    val priceText: String,
    val priceLong: Long,
    val currency: String,
    val description: String,
    val hasTrial: Boolean
)
