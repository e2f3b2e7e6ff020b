/*
 * Keeps a value listener on a live's status node until detach is called with the same listener
 * instance.
 */
package com.mellatro.firebase.comm

import com.google.firebase.database.ValueEventListener

class LiveStatusDatabaseComm(
    val id: Int
) : FirebaseDatabaseComm() {
    override val path
        get(): String {
            return "/live-status/$id"
        }

    fun attach(listener: ValueEventListener?) {
        if (listener == null) return

        // Unlike the single-value reads elsewhere, this keeps firing on every change until
        // removed.
        createReference().addValueEventListener(listener)
    }

    fun detach(listener: ValueEventListener?) {
        if (listener == null) return

        createReference().removeEventListener(listener)
    }
}
