/*
 * Keeps the in-app-purchase flag in encrypted SharedPreferences and exposes it both as the
 * isUserIap property and as a Flow of changes. The store is built on first use of the object,
 * because userIapStore reads it during initialization. It uses a master key under the default
 * alias with the AES256-GCM scheme. observeUserIap listens on the same store and hands each change
 * to PrefChangeFlow.
 */
package app.iap

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.util.ContextProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object IapPreferences {
    private val preferences by lazy {
        val context = ContextProvider.getContext()
        val masterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        EncryptedSharedPreferences.create(
            ContextProvider.getContext(),
            "XS_SECURED_PREF_NAME",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
    private val userIapStore = BooleanPrefDelegate(preferences,false)

    /**
     * Emits only after a later change, so collectors get no current value when they start.
     */
    fun observeUserIap(): Flow<Boolean> = callbackFlow {
        val keys = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            PrefChangeFlow.onPreferenceChanged(this, p, key)
        }
        preferences.registerOnSharedPreferenceChangeListener(keys)
        // Unregistering when collection ends keeps the listener from outliving its collector.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(keys) }
    }

    var isUserIap: Boolean by userIapStore
}
