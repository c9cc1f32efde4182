/*
 * Gives code outside Android components the application context held by XsApplication.
 */
package app.util

import android.content.Context
import com.milerix.sdk.XsApplication

object ContextProvider {
    fun getContext(): Context = XsApplication.appContext
}
