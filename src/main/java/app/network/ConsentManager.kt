package app.network

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Wraps the User Messaging Platform: updates the consent information, shows the consent form when
 * one is required, and tells whether ads may be requested.
 */
class ConsentManager private constructor(context: Context) {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    val isAdsAllowed: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * The callback runs once: after the form was shown or was not needed, or with the error of
     * either step.
     */
    fun requestConsentUpdate(activity: Activity, callback: ConsentFormCallback) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { loadConsentForm(activity, callback) },
            { formError -> onConsentShowFailed(callback, formError) }
        )
    }

    companion object {
        @Volatile
        private var instance: ConsentManager? = null

        @JvmStatic
        fun getInstance(context: Context): ConsentManager =
            instance ?: synchronized(this) {
                instance ?: ConsentManager(context.applicationContext).also { instance = it }
            }

        @JvmStatic
        fun loadConsentForm(activity: Activity, callback: ConsentFormCallback) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                callback.onConsentFormError(formError)
            }
        }

        @JvmStatic
        fun onConsentShowFailed(callback: ConsentFormCallback, formError: FormError) {
            callback.onConsentFormError(formError)
        }
    }
}
