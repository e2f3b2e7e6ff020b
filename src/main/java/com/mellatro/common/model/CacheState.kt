/*
 * Tracks when data was last cached and judges it stale once that stamp is older than
 * expireSeconds.
 */
package com.mellatro.common.model

import java.util.Calendar

class CacheState(private val expireSeconds: Int) {

    private var lastDateTime: Calendar? = null

    private var expired: Boolean = true

    fun setExpired(expired: Boolean) {
        this.expired = expired
    }

    fun isExpired(): Boolean {
        val current = Calendar.getInstance()
        current.add(Calendar.SECOND, -1 * expireSeconds)
        // With no stamp the cache counts as expired; with expireSeconds 60 and a stamp 61 seconds
        // old, the stamp precedes now minus 60, so true.
        return lastDateTime?.time?.before(current.time) ?: true
    }

    fun cached() {
        lastDateTime = Calendar.getInstance()
    }

    fun uncached() {
        lastDateTime = null
    }
}
