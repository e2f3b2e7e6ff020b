/*
 * Answers transport questions about a possibly null NetworkCapabilities snapshot; a null snapshot
 * reports neither Wi-Fi nor cellular.
 */
package com.mellatro.common.model

import android.net.NetworkCapabilities

class ConnectivityStatus(private val networkCapabilities: NetworkCapabilities?) {

    fun isEnabledWiFi(): Boolean {
        return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }

    fun isEnabledCellular(): Boolean {
        return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
    }

    /**
     * A network reporting both transports gives false here, because Wi-Fi is present.
     */
    fun isEnabledCellularOnly(): Boolean {
        return isEnabledCellular() && !isEnabledWiFi()
    }
}
