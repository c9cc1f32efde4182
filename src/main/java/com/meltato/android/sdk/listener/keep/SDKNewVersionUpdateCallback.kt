/*
 * Reports the details of an available update, possibly null, or an update failure.
 */
package com.meltato.android.sdk.listener.keep

import com.meltato.android.sdk.model.dto.UpdateAppDto

interface SDKNewVersionUpdateCallback {
    fun onUpdateAvailable(updateDto: UpdateAppDto?)
    fun onUpdateFail()

}
