/*
 * Base ad listener that leaves dismiss and show-failure to subclasses, with empty defaults for
 * ready, showed, show-timeout and pre-show events.
 */
package com.meltato.android.sdk.listener

abstract class CommonAdsListenerAdapter : CommonAdsListener {
    abstract override fun onAdsDismiss()

    open fun onAdsShowTimeout() {}

    abstract override fun onAdsShowFail(error: Int)

    override fun onAdReady(priority: Int) {

    }

    override fun onAdsShowed(priority: Int) {

    }

    fun onAdsPreShow() {

    }
}
