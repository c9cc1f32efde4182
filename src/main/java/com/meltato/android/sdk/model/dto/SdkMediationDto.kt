/*
 * Room entity and Parcelable that groups mediation entries for five ad slots (banner, native,
 * inter, open, reward) into one mediation_dto row.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.meltato.android.sdk.model.converter.SdkMediationDetailConverter
import kotlinx.parcelize.Parcelize

/**
 * Each slot goes through SdkMediationDetailConverter, because Room cannot map the nested
 * SdkMediationDetail type to columns by itself.
 */
@Entity(
    tableName = "mediation_dto"
)
/**
 * idAuto defaults to 0, which Room treats as unset for an autoGenerate key, so each insert gets a
 * fresh id; any slot may be null.
 */
@Parcelize
data class SdkMediationDto(
    @PrimaryKey(autoGenerate = true) var idAuto: Int = 0,
    @TypeConverters(SdkMediationDetailConverter::class)
    var banner: SdkMediationDetail? = null,
    @TypeConverters(SdkMediationDetailConverter::class)
    var native: SdkMediationDetail? = null,
    @TypeConverters(SdkMediationDetailConverter::class)
    var inter: SdkMediationDetail? = null,
    @TypeConverters(SdkMediationDetailConverter::class)
    var open: SdkMediationDetail? = null,
    @TypeConverters(SdkMediationDetailConverter::class)
    var reward: SdkMediationDetail? = null
) : Parcelable
