/*
 * Turns the system's default-network callbacks into a cold Flow of ConnectivityStatus values. Each
 * collector registers its own callback when collection starts. Capability changes and network
 * losses are forwarded through the flow's channel, and the callback is unregistered when
 * collection stops.
 */
package com.mellatro.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.mellatro.common.model.ConnectivityStatus
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkStatusTracker(context: Context) {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @DelicateCoroutinesApi
    val status: Flow<ConnectivityStatus> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // trySend does not suspend, so it never blocks the callback thread; if the channel
                // cannot take the update, the update is dropped.
                trySend(ConnectivityStatus(networkCapabilities))
            }

            override fun onLost(network: Network) {
                // The lost network's capabilities are queried again, and the manager can return
                // null for them, so ConnectivityStatus receives a nullable value here.
                trySend(ConnectivityStatus(connectivityManager.getNetworkCapabilities(network)))
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Suspends until the collector cancels. Unregistering here stops the callback from
        // outliving the collection.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
