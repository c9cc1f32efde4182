package app.network

import android.util.Log

/**
 * Debug logging of the SDK under one tag.
 */
object DebugLog {
    private const val TAG = "XsSdk"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun d(message: String) = log(message)

    fun debug(message: String) = log(message)
}
