/*
 * Stores an interstitial floor configuration as a Room row in the inter_floor_dto table, and is
 * Parcelable for passing between components.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.meltato.android.sdk.model.converter.BannerFloorDetailConverter
import kotlinx.parcelize.Parcelize

/**
 * The inters list is kept in one column through BannerFloorDetailConverter, and the nullable
 * fields allow rows with no list, load mode or ads name.
 */
@Parcelize
@Entity(tableName = "inter_floor_dto")
data class InterFloorAdsDto(
    @PrimaryKey(autoGenerate = true)
    var idAuto: Int,
    @ColumnInfo(name = "inters") @TypeConverters(BannerFloorDetailConverter::class) val inters: List<AdsFloorDetail>?,
    @ColumnInfo(name = "loadMode") val loadMode: String?,
    @ColumnInfo(name = "adsName") val adsName: String?
) : Parcelable
