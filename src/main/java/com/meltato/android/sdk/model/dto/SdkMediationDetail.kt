/*
 * Parcelable value for one ad slot's mediation entry: the ad name and id, plus priority and
 * number.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so SdkMediationDetail() builds with null strings and zero ints.
 */
@Parcelize
data class SdkMediationDetail(
    var adsName : String? = null,
    var idAds : String? = null,
    var priority: Int? = 0,
    var number: Int? = 0
) : Parcelable
