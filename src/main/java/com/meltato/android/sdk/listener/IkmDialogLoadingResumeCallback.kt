/*
 * A dialog loading callback that also receives the possibly null Activity when shown.
 */
package com.meltato.android.sdk.listener

import android.app.Activity

interface IkmDialogLoadingResumeCallback : SDKDialogLoadingCallback {
    fun onShow(activity: Activity?)
}
