package com.milerix.sdk.controller

import androidx.annotation.Keep

/**
 * States a full-screen ad passes through while it is loaded and shown. Error and DismissAd end the
 * show for the caller.
 */
@Keep
sealed class XsShowAdState {
    data object Loading : XsShowAdState()
    data object Loaded : XsShowAdState()
    data object Error : XsShowAdState()
    data object DismissAd : XsShowAdState()
    data object ClickAd : XsShowAdState()
}
