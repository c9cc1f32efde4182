/*
 * Loads three subscription products from xsManager by fixed ids into LiveData and reports
 * successful purchases to the UI. initBilling must run before the product fields hold values.
 * purchase and subscribe start their flow on viewModelScope, and only an XsBillingResult.Success
 * posts the id to billingSuccess.
 */
package net.pelvaro.lich365.ui.billing

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerix.sdk.controller.XsBillingResult
import com.milerix.sdk.controller.xsManager
import com.milerix.sdk.model.XsProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingViewModel : ViewModel() {

    /**
     * Starts empty, so observers get a value before any purchase completes.
     */
    val billingSuccess = MutableLiveData<String>("")
    val mSkuMonth = MutableLiveData<XsProduct>()
    val mSkuYear = MutableLiveData<XsProduct>()
    val mSkuLifeTime = MutableLiveData<XsProduct>()

    companion object {
        private const val TAG = "BillingViewModel"
    }

    /**
     * Sets LiveData value directly, so initBilling runs it on the main dispatcher.
     */
    private suspend fun getAmountSubscribe() {
        mSkuMonth.value = xsManager.getSubProduct("1week.premium")
        mSkuYear.value = xsManager.getSubProduct("1month.premium")
        mSkuLifeTime.value = xsManager.getSubProduct("1year.premium")
    }

    fun initBilling() {
        viewModelScope.launch(Dispatchers.Main) {
            getAmountSubscribe()
        }
    }

    fun purchase(id: String, activity: Activity) {
        // Cancelled with the ViewModel, so a late result is dropped.
        viewModelScope.launch {
            val result = xsManager.purchase(activity, id)
            if (result is XsBillingResult.Success) {
                billingSuccess.value = id
            }
        }
    }

    fun subscribe(id: String, activity: Activity) {
        viewModelScope.launch {
            val result = xsManager.subscribe(activity, id)
            if (result is XsBillingResult.Success) {
                billingSuccess.value = id
            }
        }
    }
}
