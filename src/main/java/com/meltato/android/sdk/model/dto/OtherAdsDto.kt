/*
 * Defines a Room table row that is also Parcelable through Parcelize, so the same object can be
 * stored or passed in a Bundle or Intent. Each row holds six nullable BackUpAdsDto slots, one per
 * ad format: full, banner, native, native banner, open and reward. Each slot is stored in its own
 * column through BackupDetailConverter.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.meltato.android.sdk.model.converter.BackupDetailConverter
import kotlinx.parcelize.Parcelize

@Entity(tableName = "other_ads_dto")
@Parcelize
data class OtherAdsDto(
    @PrimaryKey(autoGenerate = true)
    var idAuto: Int,

    @ColumnInfo(name = "otherFull")
    @TypeConverters(BackupDetailConverter::class)
    var otherFull: BackUpAdsDto?,

    @ColumnInfo(name = "otherBanner")
    @TypeConverters(BackupDetailConverter::class)
    var otherBanner: BackUpAdsDto?,

    @ColumnInfo(name = "otherNative")
    @TypeConverters(BackupDetailConverter::class)
    var otherNative: BackUpAdsDto?,

    @ColumnInfo(name = "otherNativeBanner")
    @TypeConverters(BackupDetailConverter::class)
    var otherNativeBanner: BackUpAdsDto?,

    @ColumnInfo(name = "otherOpen")
    @TypeConverters(BackupDetailConverter::class)
    var otherOpen: BackUpAdsDto?,

    @ColumnInfo(name = "otherReward")
    @TypeConverters(BackupDetailConverter::class)
    var otherReward: BackUpAdsDto?,

    ) : Parcelable {
}
