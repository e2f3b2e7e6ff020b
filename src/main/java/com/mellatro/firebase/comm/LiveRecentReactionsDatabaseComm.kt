/*
 * Reads, once, the newest recent-reaction entry whose key is at or before a given value.
 */
package com.mellatro.firebase.comm

import com.google.firebase.database.ValueEventListener

class LiveRecentReactionsDatabaseComm(
    val id: Int
) : FirebaseDatabaseComm() {
    override val path
        get(): String {
            return "/live-recent-reactions/$id"
        }

    fun get(endAt: Long, listener: ValueEventListener?) {
        if (listener == null) {
            return
        }

        // The Long is compared as a key string, and limitToLast(1) returns only the entry closest
        // to it at or before that string.
        createReference()
            .orderByKey()
            .endAt(endAt.toString())
            .limitToLast(1)
            .addListenerForSingleValueEvent(listener)
    }
}
