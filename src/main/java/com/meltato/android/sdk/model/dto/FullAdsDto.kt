/*
 * Stores a full-screen ad configuration as a Room row in the full_ads_dto table, and is Parcelable
 * so it can be passed between Android components.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.meltato.android.sdk.model.converter.FullAdsDetailConverter
import kotlinx.parcelize.Parcelize

/**
 * Room writes the fullAdsDetails list into a single column through FullAdsDetailConverter; idAuto
 * is generated on insert when it is 0, so new rows should pass 0.
 */
@Parcelize
@Entity(tableName = "full_ads_dto")
data class FullAdsDto(
    @PrimaryKey(autoGenerate = true)
    var idAuto: Int,
    @ColumnInfo(name = "startId") var startId: String,
    @ColumnInfo(name = "startAdsName") var startAdsName: String,
    @ColumnInfo(name = "inAppId") var inAppId: String,
    @ColumnInfo(name = "inAppAdsName") var inAppAdsName: String,
    @ColumnInfo(name = "fullAdsDetails") @TypeConverters(FullAdsDetailConverter::class)
    var fullAdsDetails: ArrayList<FullAdsDetails>,
    @ColumnInfo(name = "customAppId") var customAppId: String?,
    @ColumnInfo(name = "customAppAdsName") var customAppAdsName: String?
) : Parcelable
