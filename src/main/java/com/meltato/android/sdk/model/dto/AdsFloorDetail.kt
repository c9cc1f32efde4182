/*
 * A Parcelable ad ID with its priority and an optional, nullable position.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsFloorDetail(
    val idAds: String,
    val priority: Int,
    val position: String? = ""
) : Parcelable
