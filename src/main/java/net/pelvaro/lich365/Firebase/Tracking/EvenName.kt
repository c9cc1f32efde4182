/*
 * Holds a fixed catalogue of event-name strings as read-only properties, grouped by screen:
 * onboarding, splash, home, each cleaning or boosting feature, premium, settings and home-screen
 * widgets. Every value is a single space followed by its property's name in lowercase, so a reader
 * can go from a string seen in data back to the property. No method builds or checks these
 * strings, and nothing here changes after construction. Callers only read the properties.
 */
package net.pelvaro.lich365.Firebase.Tracking

/**
 * The members are instance properties, not const or companion members, so a caller must create an
 * EvenName before reading any of them. They also cannot be used where Kotlin needs a compile-time
 * constant.
 */
class EvenName {
    //ONBOARDING SCREEN
    val ON_BOARDING_SCREEN_GET_STARTED = " on_boarding_screen_get_started"

    // POPUP PERMISSION ON ONBOARDING
    val ON_BOARDING_POPUP_PERMISSION = " on_boarding_popup_permission"
    /**
     * The allow and deny strings pair with the popup string above, giving one string for showing
     * the popup and one for each answer.
     */
    val ON_BOARDING_POPUP_PERMISSION_ALLOW = " on_boarding_popup_permission_allow"
    val ON_BOARDING_POPUP_PERMISSION_DENY = " on_boarding_popup_permission_deny"


    //SPLASH SCREEN
    val ON_BOARDING_SCREEN_SPLASH = " on_boarding_screen_splash"
    /**
     * The splash group uses the triplet found throughout the class: one string for an ad shown,
     * one for an ad failed, and one for the net-off case. Here the triplet covers an interstitial
     * ad.
     */
    val ON_BOARDING_SHOWED_INTERSTITIAL_AD = " on_boarding_showed_interstitial_ad"
    val ON_BOARDING_FAILED_INTERSTITIAL_AD = " on_boarding_failed_interstitial_ad"
    val ON_BOARDING_NET_OFF_INTERSTITIAL_AD = " on_boarding_net_off_interstitial_ad"

    //BOOSTER SCAN
    val ON_BOARDING_SCREEN_BOOSTER_SCAN = " on_boarding_screen_booster_scan"

    //BOOSTER OPTIMIZE
    val ON_BOARDING_SCREEN_BOOSTER_OPTIMIZE = " on_boarding_screen_booster_optimize"
    val ON_BOARDING_BOOST_SHOWED_INTERSTITIAL_AD = " on_boarding_boost_showed_interstitial_ad"
    val ON_BOARDING_BOOST_FAILED_INTERSTITIAL_AD = " on_boarding_boost_failed_interstitial_ad"
    /**
     * The value follows this name letter for letter, ending included. Changing only one of the two
     * would break the name-equals-value pattern the rest of the class keeps.
     */
    val ON_BOARDING_BOOST_NET_OFF_INTERSTITIAL_A = " on_boarding_boost_net_off_interstitial_a"

    // BOOSTER COMPLETE
    val ON_BOARDING_SCREEN_BOOST_COMPLETE = " on_boarding_screen_boost_complete"
    /**
     * This group holds two separate native-ad triplets, an on_boarding_boost_* one and an
     * on_boarding_boost_complete_* one. The two are different strings, so picking the wrong one
     * mixes their counts.
     */
    val ON_BOARDING_BOOST_SHOWED_NATIVE_AD = " on_boarding_boost_showed_native_ad"
    val ON_BOARDING_BOOST_FAILED_NATIVE_AD = " on_boarding_boost_failed_native_ad"
    val ON_BOARDING_BOOST_NET_OFF_NATIVE_AD = " on_boarding_boost_net_off_native_ad"
    val ON_BOARDING_BOOST_COMPLETE_SHOWED_NATIVE = " on_boarding_boost_complete_showed_native"
    val ON_BOARDING_BOOST_COMPLETE_FAILED_NATIVE = " on_boarding_boost_complete_failed_native"
    /**
     * The value again mirrors the name exactly, spelling included.
     */
    val ON_BOARDING_BOOST_COMPLET_NET_OFF_NATIVE = " on_boarding_boost_complet_net_off_native"
    /**
     * Click back and on back press are kept as two distinct strings, so a button tap and a system
     * back press stay apart.
     */
    val ON_BOARDING_BOOST_COMPLETE_CLICK_BACK = " on_boarding_boost_complete_click_back"
    val ON_BOARDING_BOOST_COMPLETE_ON_BACK_PRESS = " on_boarding_boost_complete_on_back_press"





    /**
     * This splash group is separate from the onboarding splash strings above. "
     * splash_default_screen" and " on_boarding_screen_splash" are different values with their own
     * interstitial triplets.
     */
    val SPLASH_DEFAULT_SCREEN = " splash_default_screen"
    val SPLASH_DEFAULT_SHOWED_INTERSTITIAL_AD = " splash_default_showed_interstitial_ad"
    val SPLASH_DEFAULT_FAILED_INTERSTITIAL_AD = " splash_default_failed_interstitial_ad"
    val SPLASH_DEFAULT_NET_OFF_INTERSTITIAL_AD = " splash_default_net_off_interstitial_ad"

    // HOME EVEN
    val HOME_SCREEN = " home_screen"
    /**
     * Each home-screen click string matches one destination: premium, setting, or one of the five
     * features that have groups further down.
     */
    val HOME_SCREEN_CLICK_PREMIUM = " home_screen_click_premium"
    val HOME_SCREEN_CLICK_SETTING = " home_screen_click_setting"
    val HOME_SCREEN_CLICK_PHONE_BOOSTER = " home_screen_click_phone_booster"
    val HOME_SCREEN_CLICK_CPU_COOLER = " home_screen_click_cpu_cooler"
    val HOME_SCREEN_CLICK_POWER_SAVER = " home_screen_click_power_saver"
    val HOME_SCREEN_CLICK_QUICK_CLEAN = " home_screen_click_quick_clean"
    val HOME_SCREEN_CLICK_DEEP_CLEAN = " home_screen_click_deep_clean"
    val HOME_SCREEN_SHOWED_NATIVE_BANNER_AD = " home_screen_showed_native_banner_ad"
    val HOME_SCREEN_FAILED_NATIVE_BANNER_AD = " home_screen_failed_native_banner_ad"
    val HOME_SCREEN_NET_OFF_NATIVE_BANNER_AD = " home_screen_net_off_native_banner_ad"

    // DEEP CLEAN EVEN
    val DEEP_CLEAN_SCREEN_SCAN = " deep_clean_screen_scan"
    val DEEP_CLEAN_SCAN_SHOWED_NATIVE_AD = " deep_clean_scan_showed_native_ad"
    val DEEP_CLEAN_SCAN_FAILED_NATIVE_AD = " deep_clean_scan_failed_native_ad"
    val DEEP_CLEAN_SCAN_NET_OFF_NATIVE_AD = " deep_clean_scan_net_off_native_ad"
    val DEEP_CLEAN_RESULT = " deep_clean_result"
    val DEEP_CLEAN_RESULT_SHOWED_NATIVE_AD = " deep_clean_result_showed_native_ad"
    val DEEP_CLEAN_RESULT_FAILED_NATIVE_AD = " deep_clean_result_failed_native_ad"
    val DEEP_CLEAN_RESULT_NET_OFF_NATIVE_AD = " deep_clean_result_net_off_native_ad"
    val DEEP_CLEAN_RESULT_CLICK_CLEAN_NOW = " deep_clean_result_click_clean_now"
    val DEEP_CLEAN_SCREEN_OPTIMIZE = " deep_clean_screen_optimize"
    val DEEP_CLEAN_OPTIMIZE_SHOWED_NATIVE_AD = " deep_clean_optimize_showed_native_ad"
    val DEEP_CLEAN_OPTIMIZE_FAILED_NATIVE_AD = " deep_clean_optimize_failed_native_ad"
    val DEEP_CLEAN_OPTIMIZE_NET_OFF_NATIVE_AD = " deep_clean_optimize_net_off_native_ad"
    val DEEP_CLEAN_SHOWED_INTERSTITIAL_AD = " deep_clean_showed_interstitial_ad"
    val DEEP_CLEAN_FAILED_INTERSTITIAL_AD = " deep_clean_failed_interstitial_ad"
    val DEEP_CLEAN_NET_OFF_INTERSTITIAL_AD = " deep_clean_net_off_interstitial_ad"
    val DEEP_CLEAN_COMPLETE = " deep_clean_complete"
    val DEEP_CLEAN_COMPLETE_SHOWED_NATIVE_AD = " deep_clean_complete_showed_native_ad"
    val DEEP_CLEAN_COMPLETE_FAILED_NATIVE_AD = " deep_clean_complete_failed_native_ad"
    val DEEP_CLEAN_COMPLETE_NET_OFF_NATIVE = " deep_clean_complete_net_off_native"
    /**
     * The click strings on each complete screen name the other features. For deep clean these are
     * speed up, cool down and optimize, plus get premium.
     */
    val DEEP_CLEAN_COMPLETE_CLICK_SPEED_UP = " deep_clean_complete_click_speed_up"
    val DEEP_CLEAN_COMPLETE_CLICK_COOL_DOWN = " deep_clean_complete_click_cool_down"
    val DEEP_CLEAN_COMPLETE_CLICK_OPTIMIZE = " deep_clean_complete_click_optimize"
    val DEEP_CLEAN_COMPLETE_CLICK_GET_PREMIUM = " deep_clean_complete_click_get_premium"

    /**
     * Unlike deep clean, the boost scan and optimize screens share one native-ad triplet rather
     * than having one each.
     */
    val BOOST_SCREEN_SCAN = " boost_screen_scan"
    val BOOST_SCREEN_OPTIMIZE = " boost_screen_optimize"
    val BOOST_SHOWED_NATIVE_AD = " boost_showed_native_ad"
    val BOOST_FAILED_NATIVE_AD = " boost_failed_native_ad"
    val BOOST_NET_OFF_NATIVE_AD = " boost_net_off_native_ad"
    val BOOST_SHOWED_INTERSTITIAL_AD = " boost_showed_interstitial_ad"
    val BOOST_FAILED_INTERSTITIAL_AD = " boost_failed_interstitial_ad"
    val BOOST_NET_OFF_INTERSTITIAL_AD = " boost_net_off_interstitial_ad"
    val BOOST_SCREEN_COMPLETE = " boost_screen_complete"
    val BOOST_COMPLETE_SHOWED_NATIVE_AD = " boost_complete_showed_native_ad"
    val BOOST_COMPLETE_FAILED_NATIVE_AD = " boost_complete_failed_native_ad"
    val BOOST_COMPLETE_NET_OFF_NATIVE_AD = " boost_complete_net_off_native_ad"
    /**
     * The boost complete screen offers clean up, cool down, optimize and get premium.
     */
    val BOOST_COMPLETE_CLICK_CLEAN_UP = " boost_complete_click_clean_up"
    val BOOST_COMPLETE_CLICK_COOL_DOWN = " boost_complete_click_cool_down"
    val BOOST_COMPLETE_CLICK_OPTIMIZE = " boost_complete_click_optimize"
    val BOOST_COMPLETE_CLICK_GET_PREMIUM = " boost_complete_click_get_premium"

    /**
     * The CPU cooler group follows the boost layout: scan and optimize screens, a shared native
     * triplet, an interstitial triplet, then the complete screen with its own triplet.
     */
    val CPU_COOLER_SCREEN_SCAN = " cpu_cooler_screen_scan"
    val CPU_COOLER_SCREEN_OPTIMIZE = " cpu_cooler_screen_optimize"
    val CPU_COOLER_SHOWED_NATIVE_AD = " cpu_cooler_showed_native_ad"
    val CPU_COOLER_FAILED_NATIVE_AD = " cpu_cooler_failed_native_ad"
    val CPU_COOLER_NET_OFF_NATIVE_AD = " cpu_cooler_net_off_native_ad"
    val CPU_COOLER_SHOWED_INTERSTITIAL_AD = " cpu_cooler_showed_interstitial_ad"
    val CPU_COOLER_FAILED_INTERSTITIAL_AD = " cpu_cooler_failed_interstitial_ad"
    val CPU_COOLER_NET_OFF_INTERSTITIAL_AD = " cpu_cooler_net_off_interstitial_ad"
    val CPU_COOLER_SCREEN_COMPLETE = " cpu_cooler_screen_complete"
    val CPU_COOLER_COMPLETE_SHOWED_NATIVE_AD = " cpu_cooler_complete_showed_native_ad"
    val CPU_COOLER_COMPLETE_FAILED_NATIVE_AD = " cpu_cooler_complete_failed_native_ad"
    val CPU_COOLER_COMPLETE_NET_OFF_NATIVE_AD = " cpu_cooler_complete_net_off_native_ad"
    /**
     * The CPU cooler complete screen offers clean up, speed up, optimize and get premium.
     */
    val CPU_COOLER_COMPLETE_CLICK_CLEAN_UP = " cpu_cooler_complete_click_clean_up"
    val CPU_COOLER_COMPLETE_CLICK_SPEED_UP = " cpu_cooler_complete_click_speed_up"
    val CPU_COOLER_COMPLETE_CLICK_OPTIMIZE = " cpu_cooler_complete_click_optimize"
    val CPU_COOLER_COMPLETE_CLICK_GET_PREMIUM = " cpu_cooler_complete_click_get_premium"

    /**
     * Power saver follows the same layout as boost and CPU cooler.
     */
    val POWER_SAVER_SCREEN_SCAN = " power_saver_screen_scan"
    val POWER_SAVER_SCREEN_OPTIMIZE = " power_saver_screen_optimize"
    val POWER_SAVER_SHOWED_NATIVE_AD = " power_saver_showed_native_ad"
    val POWER_SAVER_FAILED_NATIVE_AD = " power_saver_failed_native_ad"
    val POWER_SAVER_NET_OFF_NATIVE_AD = " power_saver_net_off_native_ad"
    val POWER_SAVER_SHOWED_INTERSTITIAL_AD = " power_saver_showed_interstitial_ad"
    val POWER_SAVER_FAILED_INTERSTITIAL_AD = " power_saver_failed_interstitial_ad"
    val POWER_SAVER_NET_OFF_INTERSTITIAL_AD = " power_saver_net_off_interstitial_ad"
    val POWER_SAVER_SCREEN_COMPLETE = " power_saver_screen_complete"
    val POWER_SAVER_COMPLETE_SHOWED_NATIVE_AD = " power_saver_complete_showed_native_ad"
    val POWER_SAVER_COMPLETE_FAILED_NATIVE_AD = " power_saver_complete_failed_native_ad"
    val POWER_SAVER_COMPLETE_NET_OFF_NATIVE_AD = " power_saver_complete_net_off_native_ad"
    /**
     * The power saver complete screen has three click strings: clean up, cool down and get
     * premium. It has no speed-up or optimize click.
     */
    val POWER_SAVER_COMPLETE_CLICK_CLEAN_UP = " power_saver_complete_click_clean_up"
    val POWER_SAVER_COMPLETE_CLICK_COOL_DOWN = " power_saver_complete_click_cool_down"
    val POWER_SAVER_COMPLETE_CLICK_GET_PREMIUM = " power_saver_complete_click_get_premium"

    val QUICK_CLEAN_SCREEN_SCAN = " quick_clean_screen_scan"
    val QUICK_CLEAN_SCREEN_OPTIMIZE = " quick_clean_screen_optimize"
    val QUICK_CLEAN_SHOWED_NATIVE_AD = " quick_clean_showed_native_ad"
    val QUICK_CLEAN_FAILED_NATIVE_AD = " quick_clean_failed_native_ad"
    val QUICK_CLEAN_NET_OFF_NATIVE_AD = " quick_clean_net_off_native_ad"
    /**
     * This click belongs to the quick-clean scan screen. It sits between the native-ad triplet and
     * the interstitial triplet.
     */
    val QUICK_CLEAN_SCREEN_SCAN_CLICK_CLEAN_NOW = " quick_clean_screen_scan_click_clean_now"
    val QUICK_CLEAN_SHOWED_INTERSTITIAL_AD = " quick_clean_showed_interstitial_ad"
    val QUICK_CLEAN_FAILED_INTERSTITIAL_AD = " quick_clean_failed_interstitial_ad"
    val QUICK_CLEAN_NET_OFF_INTERSTITIAL_AD = " quick_clean_net_off_interstitial_ad"
    val QUICK_CLEAN_SCREEN_COMPLETE = " quick_clean_screen_complete"
    val QUICK_CLEAN_COMPLETE_SHOWED_NATIVE_AD = " quick_clean_complete_showed_native_ad"
    val QUICK_CLEAN_COMPLETE_FAILED_NATIVE_AD = " quick_clean_complete_failed_native_ad"
    val QUICK_CLEAN_COMPLETE_NET_OFF_NATIVE_AD = " quick_clean_complete_net_off_native_ad"
    val QUICK_CLEAN_COMPLETE_CLICK_SPEED_UP = " quick_clean_complete_click_speed_up"
    val QUICK_CLEAN_COMPLETE_CLICK_COOL_DOWN = " quick_clean_complete_click_cool_down"
    val QUICK_CLEAN_COMPLETE_CLICK_OPTIMIZE = " quick_clean_complete_click_optimize"
    /**
     * Unlike the other groups' premium clicks, this name and value leave out "complete". The value
     * still matches the name by the lowercase rule.
     */
    val QUICK_CLEAN_CLICK_GET_PREMIUM = " quick_clean_click_get_premium"

    /**
     * The premium strings split into two plan choices, an explicit close, and a system back press.
     */
    val PREMIUM_CLICK_MONTHLY = " premium_click_monthly"
    val PREMIUM_CLICK_YEARLY = " premium_click_yearly"
    val PREMIUM_CLICK_CLOSE = " premium_click_close"
    val PREMIUM_ON_BACK_PRESS = " premium_on_back_press"

    //SETTING
    val SETTING_TEMPERATURE_UNITS_CLICK_C = " setting_temperature_units_click_c"
    val SETTING_TEMPERATURE_UNITS_CLICK_F = " setting_temperature_units_click_f"
    val SETTING_DIALOG_RATE = " setting_dialog_rate"
    val SETTING_DIALOG_RATE_LIKE = " setting_dialog_rate_like"
    val SETTING_DIALOG_RATE_DISLIKE = " setting_dialog_rate_dislike"
    /**
     * Star-rating strings all carry the like prefix and are declared in the order five, one, two,
     * three, four. That gives five values, one per star count.
     */
    val SETTING_DIALOG_RATE_LIKE_FIVE_STAR = " setting_dialog_rate_like_five_star"
    val SETTING_DIALOG_RATE_LIKE_ONE_STAR = " setting_dialog_rate_like_one_star"
    val SETTING_DIALOG_RATE_LIKE_TWO_STAR = " setting_dialog_rate_like_two_star"
    val SETTING_DIALOG_RATE_LIKE_THREE_STAR = " setting_dialog_rate_like_three_star"
    val SETTING_DIALOG_RATE_LIKE_FOUR_STAR = " setting_dialog_rate_like_four_star"

    /**
     * These widget strings come in pairs: a base click string, and the same string with " _add"
     * appended. There is one pair for the 4x2 widget and one for each of the four 4x1 actions.
     */
    val WIDGET_CLICK_4X2 = " widget_click_4x2"
    val WIDGET_CLICK_4X2_ADD = " widget_click_4x2_add"
    val WIDGET_CLICK_4X1_CLEAN_UP = " widget_click_4x1_clean_up"
    val WIDGET_CLICK_4X1_CLEAN_UP_ADD = " widget_click_4x1_clean_up_add"
    val WIDGET_CLICK_4X1_SPEED_UP = " widget_click_4x1_speed_up"
    val WIDGET_CLICK_4X1_SPEED_UP_ADD = " widget_click_4x1_speed_up_add"
    val WIDGET_CLICK_4X1_COOL_DOWN = " widget_click_4x1_cool_down"
    val WIDGET_CLICK_4X1_COOL_DOWN_ADD = " widget_click_4x1_cool_down_add"
    val WIDGET_CLICK_4X1_OPTIMIZE = " widget_click_4x1_optimize"
    val WIDGET_CLICK_4X1_OPTIMIZE_ADD = " widget_click_4x1_optimize_add"

    /**
     * These use the word order widget_<size>_click_<action>, while the block above uses
     * widget_click_<size>_<action>. The two orders produce different strings, so the blocks cannot
     * be swapped for one another.
     */
    val WIDGET_4X2_CLICK_BOOST  = " widget_4x2_click_boost"
    val WIDGET_4X2_CLICK_CLEAN = " widget_4x2_click_clean"
    val WIDGET_4X2_CLICK_POWER_SAVER = " widget_4x2_click_power_saver"

    /**
     * The 4x1 actions here are the same four as in the paired block above: clean up, cool down,
     * speed up and optimize. These values carry the size-first word order.
     */
    val WIDGET_4X1_CLICK_CLEAN_UP = " widget_4x1_click_clean_up"
    val WIDGET_4X1_CLICK_COOL_DOWN = " widget_4x1_click_cool_down"
    val WIDGET_4X1_CLICK_SPEED_UP = " widget_4x1_click_speed_up"
    val WIDGET_4X1_CLICK_OPTIMIZE = " widget_4x1_click_optimize"

}
