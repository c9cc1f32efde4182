/*
 * A generic billing detail result: a nullable value, or a nullable error message.
 */
package com.meltato.android.sdk.listener

interface SDKBillingDetailListener<T> {
    fun onSuccess(value: T?)
    fun onError(errorMessage: String?)
}
