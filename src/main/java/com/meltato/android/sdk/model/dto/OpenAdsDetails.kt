/*
 * Room entity holding a list of ad slots stored in one column through OpenAdsDetailConverter,
 * along with mode and expiry strings. Lookup methods pick slots from itemAds by screenName: they
 * return every match for the bid lists and the first match for the start and in-app slots.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.meltato.android.sdk.model.converter.OpenAdsDetailConverter

import kotlinx.parcelize.Parcelize

@Entity(tableName = "open_ads_dto")
@Parcelize
open class OpenAdsDetails(
    @PrimaryKey(autoGenerate = true)
    var idAuto: Int,

    @TypeConverters(OpenAdsDetailConverter::class)
    @ColumnInfo(name = "item_ads")
    var itemAds: List<OpenAdsItemDetails>,

    @ColumnInfo(name = "first_ads_mode")
    var firstAdsMode: String = "",

    @ColumnInfo(name = "in_app_ads_mode")
    var inAppAdsMode: String = "",

    @ColumnInfo(name = "expired_date")
    var expiredDate : String = "",
) : Parcelable {
    /**
     * Id 0 lets Room generate the key; the slot list starts empty and both modes start as
     * "normal".
     */
    constructor() : this(0, listOf<OpenAdsItemDetails>(), "normal", "normal","")

    fun getAdsBid() = itemAds.filter { it.screenName == "ads_bid" }

    fun getAdsBidInApp() = itemAds.filter { it.screenName == "ads_bid_inapp" }

    /**
     * The same screen key as getAdsBid, narrowed to slots flagged for low networks.
     */
    fun getAdsBidLowNetwork() = itemAds.filter { it.screenName == "ads_bid" && it.targetLowNetwork }

    /**
     * Returns null when nothing matches; list order decides, not priority.
     */
    fun getAdsID() = itemAds.firstOrNull { it.screenName == ScreenAds.START.getValue() }

    fun getAdsInApp() = itemAds.firstOrNull { it.screenName == ScreenAds.IN_APP.getValue() }
}
