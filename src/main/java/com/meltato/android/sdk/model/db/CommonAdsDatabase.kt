/*
 * Room database over ten entity tables, reached through the single DAO from adsDao. The companion
 * holds one CommonAdsDatabaseHolder instance, created when the companion is first loaded.
 */
package com.meltato.android.sdk.model.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.RewardedAdsDetails
import com.meltato.android.sdk.model.dto.SdkMediationDto
import com.meltato.android.sdk.model.dto.UserBillingDetail
import com.google.sdk_bmik.CommonAdsDao
import com.google.sdk_bmik.CommonAdsDatabaseHolder

/**
 * Changing any listed entity's schema requires raising the version. With exportSchema false, Room
 * writes no schema file for migration checks.
 */
@Database(
    entities = [BannerAdsDto::class, FullAdsDto::class, OpenAdsDetails::class, OtherAdsDto::class, RewardedAdsDetails::class, UserBillingDetail::class, OpenAdsDefaultDetails::class, BannerFloorAdsDto::class, InterFloorAdsDto::class, SdkMediationDto::class],
    version = 240,
    exportSchema = false
)
abstract class CommonAdsDatabase : RoomDatabase() {
    abstract fun adsDao(): CommonAdsDao

    companion object {
        /**
         * A val, so the same holder is shared by all callers and never reassigned.
         */
        val INSTANCE = CommonAdsDatabaseHolder()
    }
}
