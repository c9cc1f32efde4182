/*
 * Exposes device connectivity as a cold Flow of Booleans. Each collection registers its own
 * default-network callback and unregisters it when collection ends, and repeated values are
 * dropped, so a collector sees only changes.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.util.ContextProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object NetworkMonitor {

    /**
     * Emits the current connectivity at once, then each change, until the collector stops.
     */
    fun observeOnline(): Flow<Boolean> = callbackFlow {
        val connectivityManager =
            ContextProvider.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Losing one network need not mean offline, so the state is read again instead of
                // sending false.
                trySend(isOnline(connectivityManager))
            }
        }
        // Sending before registering gives the collector a first value even if no callback ever
        // fires.
        trySend(isOnline(connectivityManager))
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    @Suppress("DEPRECATION")
    private fun isOnline(connectivityManager: ConnectivityManager): Boolean =
        connectivityManager.activeNetworkInfo?.isConnected == true
}
