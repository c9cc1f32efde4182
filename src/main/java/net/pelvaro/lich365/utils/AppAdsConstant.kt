/*
 * Holds the store product ids and the ad-mode strings used by remote config. Three fixed lists
 * group the product ids, and getter functions expose those lists to callers.
 */
package net.pelvaro.lich365.utils

object AppAdsConstant {

    private const val ID_SUB_ONE_MONTH = "no_ads_month"
    private const val ID_SUB_ONE_YEAR = "no_ads_year"
    const val ID_SUB_YEARLY_2024 = "1month.premium"
    const val ID_SUB_3_MONTH_2024 = "1week.premium"
    const val ID_SUB_LIFE_TIME_2024 = "1year.premium"


    /**
     * These are the mode values that RemoteAdsConfig uses as its defaults.
     */
    const val REMOTE_ADS_OPEN = "open"
    const val REMOTE_ADS_FULL = "interstitial"
    const val REMOTE_ADS_OFF = "false"

    /**
     * Only the ID_SUB_LIFE_TIME_2024 id counts as a one-off purchase, while all five ids appear in
     * both the subscription list and the remove-ads list.
     */
    private val LIST_CONFIG_PURCHASE: ArrayList<String> = arrayListOf(
        ID_SUB_LIFE_TIME_2024
    )

    private val LIST_CONFIG_SUB: ArrayList<String> = arrayListOf(
        ID_SUB_ONE_MONTH,
        ID_SUB_ONE_YEAR,
        ID_SUB_YEARLY_2024,
        ID_SUB_3_MONTH_2024,
        ID_SUB_LIFE_TIME_2024
    )


    private val LIST_CONFIG_REMOVE_ADS: ArrayList<String> = arrayListOf(
        ID_SUB_ONE_MONTH,
        ID_SUB_ONE_YEAR,
        ID_SUB_YEARLY_2024,
        ID_SUB_3_MONTH_2024,
        ID_SUB_LIFE_TIME_2024,
    )

    /**
     * Each getter returns the same mutable ArrayList instance, so adding or removing an id through
     * it changes what every later caller sees.
     */
    fun listConfigPurchase(): ArrayList<String> = LIST_CONFIG_PURCHASE

    fun listConfigSub(): ArrayList<String> = LIST_CONFIG_SUB

    fun listPackageRemoveAds(): ArrayList<String> = LIST_CONFIG_REMOVE_ADS

}
