/*
 * Turns ConnectivityManager's default-network callbacks into a cold Flow. Each collector registers
 * its own callback, first gets the current state, then true or false as the default network
 * appears or is lost, and unregisters when collection stops; repeated equal values are dropped.
 */
package ua.com.wl.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Follows whether the device is online.
 */
class NetworkStatusTracker(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * True while the default network reaches the internet; starts with the current state.
     */
    val networkStatus: Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        // Sent before registering so a collector has a value even if no callback fires; when
        // onAvailable then repeats true, distinctUntilChanged drops it.
        trySend(isOnline())
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Suspends until the collector cancels; without awaitClose callbackFlow would fail as soon
        // as the block ended.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    /**
     * With no active network the capabilities are null, which counts as offline.
     */
    private fun isOnline(): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
