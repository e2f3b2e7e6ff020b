/*
 * Each read of isConnected or isConnectedToWifi asks NetworkUtils again with the held context, so
 * nothing is cached.
 */
package com.mellatro.model

import android.content.Context
import com.mellatro.util.NetworkUtils

/**
 * The device's connection state, for injection.
 */
class Network(private val context: Context) {

    val isConnected: Boolean
        get() = NetworkUtils.isConnected(context)

    fun isConnectedToWifi(): Boolean = NetworkUtils.isWifiConnected(context)
}
