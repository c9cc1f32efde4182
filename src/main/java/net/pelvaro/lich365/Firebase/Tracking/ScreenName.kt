/*
 * Holds the string labels for the app's screens and layouts as properties of one class. The labels
 * form three groups: activity names for the feature screens, activity names for their result
 * screens, and snake_case layout names for the views inside them. Because the class and every
 * property are open, a subclass can override any single label and inherit the rest.
 */
package net.pelvaro.lich365.Firebase.Tracking

/**
 * The values are instance properties, not const or companion members, so a caller needs an
 * instance to read them; const is not allowed on open properties.
 */
open class ScreenName {

    open val SPLASH_ACTIVITY = "SplashActivity"
    open val HOME_ACTIVITY = "HomeActivity"
    /**
     * The value, not the property name, is what reaches callers: QUICK_CLEANER_ACTIVITY yields
     * "FunctionCleanActivity", so renaming the property changes no output.
     */
    open val QUICK_CLEANER_ACTIVITY = "FunctionCleanActivity"
    open val PHONE_BOOSTER_ACTIVITY = "FunctionPhoneBoosterActivity"
    open val CPU_COOLER_ACTIVITY = "FunctionCpuCoolerActivity"
    open val BATTERY_SAVER_ACTIVITY = "FunctionBatterySaverActivity"
    open val DEEP_CLEANER_ACTIVITY = "FunctionDeepCleanActivity"

    /**
     * Each result label pairs with a feature label above, with Result in place of Function:
     * "FunctionCleanActivity" becomes "ResultCleanActivity".
     */
    open val RESULT_QUICK_CLEANER_ACTIVITY = "ResultCleanActivity"
    open val RESULT_PHONE_BOOSTER_ACTIVITY = "ResultPhoneBoosterActivity"
    /**
     * The value is the phone booster result label with "OnBoarding" appended.
     */
    open val RESULT_PHONE_BOOSTER_ON_BOADING_ACTIVITY = "ResultPhoneBoosterActivityOnBoarding"
    open val RESULT_CPU_COOLER_ACTIVITY = "ResultCpuCoolerActivity"
    open val RESULT_BATTERY_SAVER_ACTIVITY = "ResultBatterySaverActivity"
    open val RESULT_DEEP_CLEANER_ACTIVITY = "ResultDeepCleanActivity"

    /**
     * Layout labels use lower snake_case, unlike the CamelCase activity labels above.
     */
    open val LAYOUT_SPLASH_ON_BOARDING = "layout_splash_view_on_boarding"
    open val LAYOUT_GET_STARTED = "layout_get_started"
    open val LAYOUT_SPLASH_DEFAULT = "layout_splash_view_default"
    open val LAYOUT_HOME = "layout_home"
    open val LAYOUT_CPU_COOLER_SCAN = "layout_cpu_cooler_scan"
    open val LAYOUT_CPU_COOLER_OPTIMIZE = "layout_cpu_cooler_optimize"
    open val LAYOUT_CPU_COOLER_RESULT = "layout_cpu_cooler_result"
    open val LAYOUT_BATTERY_SCAN = "layout_battery_scan"
    open val LAYOUT_BATTERY_OPTIMIZE = "layout_battery_optimize"
    open val LAYOUT_BATTERY_RESULT = "layout_battery_result"
    open val LAYOUT_SETTING = "layout_setting"
    open val LAYOUT_SETTING_WIDGET = "layout_setting_widget"
    open val LAYOUT_SETTING_WIDGET_TUTORIAL = "layout_setting_widget_tutorial"
    open val LAYOUT_PREMIUM = "layout_premium"

    /**
     * The quick cleaner has scan and optimizing labels but no result label here.
     */
    open val LAYOUT_QUICK_CLEANER_SCAN = "layout_quick_clean_scan"
    open val LAYOUT_QUICK_CLEANER_OPTIMIZING = "layout_quick_clean_optimizing"

    open val LAYOUT_DEEP_CLEANER_SCAN = "layout_deep_clean_scan"
    open val LAYOUT_DEEP_CLEANER_OPTIMIZING = "layout_deep_clean_optimizing"
    open val LAYOUT_DEEP_CLEANER_RESULT = "layout_deep_clean_result"
    open val LAYOUT_DEEP_CLEANER_RESULT_FINISH = "layout_deep_clean_result_finish"

    /**
     * These property names say BOOTS while their values say boost; callers receive the values,
     * such as "layout_phone_boost_scan".
     */
    open val LAYOUT_PHONE_BOOTS_SCAN = "layout_phone_boost_scan"
    open val LAYOUT_PHONE_BOOTS_OPTIMIZING = "layout_phone_boost_optimizing"
    open val LAYOUT_PHONE_BOOTS_RESULT = "layout_phone_boost_result"

    /**
     * The on-boarding result label inserts on_boarding into the phone boost result value.
     */
    open val LAYOUT_PHONE_BOOTS_ON_BOARDING_RESULT = "layout_phone_boost_on_boarding_result"

}
