/*
 * Room row and Parcelable value that holds one screen's rewarded ad settings: an on/off flag, the
 * ad name and id, and the ad type.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Keyed by screenName, so the table holds at most one row per screen.
 */
@Entity(
    tableName = "rewarded_ads_dto"
)
@Parcelize
data class RewardedAdsDetails(
    @ColumnInfo(name = "enableAds")
    var enableAds: Boolean,
    @ColumnInfo(name = "adsName")
    var adsName: String,
    @ColumnInfo(name = "idAds")
    var idAds: String,
    @PrimaryKey
    @ColumnInfo(name = "screenName")
    var screenName: String,
    @ColumnInfo(name = "adsType")
    var adsType: String
) : Parcelable
