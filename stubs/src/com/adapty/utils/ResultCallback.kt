// Stand-in for com.adapty.utils.ResultCallback (Adapty SDK, not served by Maven Central).
package com.adapty.utils

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}
