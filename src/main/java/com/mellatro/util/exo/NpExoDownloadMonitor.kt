/*
 * Declares a single start call for a download monitor.
 */
package com.mellatro.util.exo

interface NpExoDownloadMonitor {

    fun start()
}
