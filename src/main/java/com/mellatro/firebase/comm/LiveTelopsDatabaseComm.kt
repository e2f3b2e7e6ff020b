/*
 * Reads all of a live's telops once in key order, or attaches a child listener to those whose
 * toDateStr is at or after a given date. Because detach rebuilds the query from fromDate, it only
 * removes a listener that was attached with the same date.
 */
package com.mellatro.firebase.comm

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import java.util.Date

class LiveTelopsDatabaseComm(
    val id: Int
) : FirebaseDatabaseComm() {
    override val path
        get(): String {
            return "/live-telops/$id"
        }

    operator fun get(listener: ValueEventListener?) {
        if (listener == null) {
            return
        }

        // As an operator this is called as comm[listener], with no limit on the number of
        // children.
        createReference().orderByKey().addListenerForSingleValueEvent(listener)
    }

    fun attach(fromDate: Date, listener: ChildEventListener?) {
        if (listener == null) {
            return
        }

        createQuery(fromDate)?.addChildEventListener(listener)
    }

    fun detach(fromDate: Date, listener: ChildEventListener?) {
        if (listener == null) {
            return
        }

        createQuery(fromDate)?.removeEventListener(listener)
    }

    private fun createQuery(
        fromDate: Date
    ): Query? {
        // The start bound is the date's milliseconds passed as a number, so matching follows
        // Firebase ordering of toDateStr against a numeric value.
        return createReference()
            .orderByChild("toDateStr")
            .startAt(fromDate.time.toDouble())
    }
}
