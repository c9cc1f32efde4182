package app.network

import com.google.android.ump.FormError

/**
 * Called once the consent check ends; formError is null when it ended without an error.
 */
fun interface ConsentFormCallback {
    fun onConsentFormError(formError: FormError?)
}
