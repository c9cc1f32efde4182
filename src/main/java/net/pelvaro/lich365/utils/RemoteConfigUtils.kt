/*
 * Reads single remote-config values through getXsManager and falls back to a fixed value when the
 * lookup throws. Cached ad and IAP configs start from their no-argument defaults.
 */
package net.pelvaro.lich365.utils

import com.milerix.sdk.controller.getXsManager

object RemoteConfigUtils {

    private const val DISPLAY_CONFIG_KEY = "display_config_android"
    private const val IAP_SPLASH = "iap_splash"

    private var currentAdsCommonConfig: RemoteAdsConfig = RemoteAdsConfig()

    private var currentIapCommonConfig: RemoteIapConfig = RemoteIapConfig()


    private const val FORCE_UPDATE_APP = "force_update_app_lvn"


    /**
     * Returns the long stored under force_update_app_lvn. It returns 1L if the call throws.
     */
    fun getForceUpdateAppConfig(): Long {
        return try {
            return getXsManager().getLongConfig(FORCE_UPDATE_APP)

        } catch (e: Exception) {
            1L
        }
    }



    /**
     * Any exception turns into false, so the IAP screen at splash stays off unless the config can
     * be read.
     */
    fun isShowIapInSplashConfig(): Boolean {
        return try {
            val lastConfig = getXsManager().getBooleanConfig(IAP_SPLASH)
            return lastConfig

        } catch (e: Exception) {
            false
        }
    }




}
