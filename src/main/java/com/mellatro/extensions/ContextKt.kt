/*
 * Both checks read the transports of the current active network via ConnectivityManager. Each
 * returns false when the service, an active network or its capabilities are absent.
 */
package com.mellatro.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.getSystemService

/**
 * True only when the active network uses a cellular transport.
 */
fun Context.isConnectingCellular(): Boolean {
    var result = false
    this.getSystemService<ConnectivityManager>()?.let { cm ->
        cm.getNetworkCapabilities(cm.activeNetwork)?.run {
            result = when {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    true
                }
                else -> false
            }
        }
    }
    return result
}

/**
 * Only Wi-Fi, cellular and VPN transports count as online, so ethernet alone returns false.
 */
fun Context.isOnline(): Boolean {
    var result = false
    this.getSystemService<ConnectivityManager>()?.let { cm ->
        cm.getNetworkCapabilities(cm.activeNetwork)?.run {
            result = when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                    true
                }
                else -> false
            }
        }
    }
    return result
}
