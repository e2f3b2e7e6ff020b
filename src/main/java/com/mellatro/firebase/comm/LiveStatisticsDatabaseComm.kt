/*
 * Reads a live's statistics node once, as a whole.
 */
package com.mellatro.firebase.comm

import com.google.firebase.database.ValueEventListener

class LiveStatisticsDatabaseComm(
    val id: Int
) : FirebaseDatabaseComm() {
    override val path
        get(): String {
            return "/live-statistics/$id"
        }

    /**
     * As an operator it can be called as comm[listener]; a null listener does nothing.
     */
    operator fun get(listener: ValueEventListener?) {
        if (listener == null) {
            return
        }

        createReference()
            .addListenerForSingleValueEvent(listener)
    }
}
