/*
 * Describes one product: its price as a display label and in micros, plus whether it offers a free
 * trial.
 */
package com.milerix.sdk.model

import androidx.annotation.Keep

@Keep
data class XsProduct(
    val productId: String,
    val priceLabel: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val description: String,
    val hasFreeTrial: Boolean
)
