/*
 * Receives remote config entries keyed by string on success, or a bare failure.
 */
package com.meltato.android.sdk.listener

import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto

interface IKRemoteConfigCallback {
    fun onSuccess(remoteConfigData: HashMap<String, SdkRemoteConfigDto>)
    fun onFail()
}
