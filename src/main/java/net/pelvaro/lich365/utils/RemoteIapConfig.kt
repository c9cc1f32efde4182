/*
 * Holds the IAP mode for each feature as a string, keyed to JSON names through Gson's
 * @SerializedName.
 */
package net.pelvaro.lich365.utils

import com.google.gson.annotations.SerializedName

/**
 * Four features default to "false". The splash, than tai and daily-detail features default to
 * named modes instead.
 */
data class RemoteIapConfig(
    @SerializedName(value = "iap_splash")
    val iapSplash: String = "trial",

    @SerializedName(value = "iap_tu_vi_2024")
    val iapTuVi2024: String = "false",

    @SerializedName(value = "iap_xong_dat_2024")
    val iapXongDat2024: String = "false",

    @SerializedName(value = "iap_van_khan_than_tai")
    val iapVanKhanThanTai: String = "sale_week",

    @SerializedName(value = "iap_van_khan_mung_1")
    val iapVanKhanMung1: String = "false",

    @SerializedName(value = "iap_van_khan_ngay_15")
    val iapVanKhanNgay15: String = "false",

    @SerializedName(value = "iap_chi_tiet_lich_ngay")
    val iapChiTietLichNgay: String = "lifetime"
)
