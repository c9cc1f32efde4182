/*
 * Parcelable description of one ad slot: its enable flag, name, ad id, screen key, priority and
 * low-network flag.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenAdsItemDetails(
    var enableAds: Boolean = false,
    var adsName : String = "",
    var idAds : String = "",
    var screenName : String = "",
    var priority: Int = 0,
    var targetLowNetwork: Boolean = false,
) : Parcelable
