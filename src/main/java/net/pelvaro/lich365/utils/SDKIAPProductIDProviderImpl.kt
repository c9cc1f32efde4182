/*
 * Answers the SDK's in-app purchase queries: purchasing is enabled, and the one-time, remove-ads
 * and subscription product ID lists are read from AppAdsConstant on each call.
 */
package net.pelvaro.lich365.utils

import com.meltato.android.sdk.listener.keep.SDKIAPProductIDProvider

class SDKIAPProductIDProviderImpl : SDKIAPProductIDProvider {

    override fun getEnableIAPFunction(): Boolean {
        return true
    }

    override fun listProductIDsCanPurchaseMultiTime(): ArrayList<String> {
        // Empty, so no product ID is declared as purchasable more than once.
        return ArrayList()
    }

    override fun listProductIDsPurchase(): ArrayList<String> {
        return AppAdsConstant.listPurchase()
    }

    override fun listProductIDsRemoveAd(): ArrayList<String> {
        return AppAdsConstant.listPackageRemoveAds()
    }

    override fun listProductIDsSubscription(): ArrayList<String> {
        return AppAdsConstant.listConfigSub()
    }

}
