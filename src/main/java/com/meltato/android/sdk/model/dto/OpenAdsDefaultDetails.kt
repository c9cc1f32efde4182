/*
 * Room entity and parcelable subclass of OpenAdsDetails that adds a validity date and an ads name.
 */
package com.meltato.android.sdk.model.dto

import androidx.room.ColumnInfo
import androidx.room.Entity

import kotlinx.parcelize.Parcelize

/**
 * Calls the superclass no-arg constructor, so inherited fields start with its defaults.
 */
@Parcelize
@Entity(tableName = "open_ads_default_dto")
data class OpenAdsDefaultDetails(
    @ColumnInfo(name = "validDate")
    var validDate : String,

    @ColumnInfo(name = "adsName")
    var adsName : String = "",
): OpenAdsDetails()
