/*
 * Exposes the SDK's online-status flow as LiveData, collected in the view model's scope so
 * collection stops when the view model is cleared.
 */
package net.pelvaro.lich365.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milerix.sdk.controller.xsManager

class InternetViewModel : ViewModel() {

    val hasInternet: LiveData<Boolean> = xsManager.isOnline()
        .asLiveData(viewModelScope.coroutineContext)

}
