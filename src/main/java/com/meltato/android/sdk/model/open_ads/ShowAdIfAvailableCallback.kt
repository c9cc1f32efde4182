/*
 * Forwards loading-dialog close and show events to IkmSdkController's shared
 * dialogLoadingResumeAdCallback, which is read at each event and skipped while null.
 */
package com.meltato.android.sdk.model.open_ads

import android.app.Activity
import com.meltato.android.sdk.IkmSdkController
import com.meltato.android.sdk.listener.SDKDialogLoadingCallback

class ShowAdIfAvailableCallback(val activity: Activity) :
    SDKDialogLoadingCallback {
    override fun onClose() {
        IkmSdkController.dialogLoadingResumeAdCallback?.onClose()
    }

    override fun onShow() {
        // Only the show event passes along the activity given at construction.
        IkmSdkController.dialogLoadingResumeAdCallback?.onShow(activity)
    }

}
