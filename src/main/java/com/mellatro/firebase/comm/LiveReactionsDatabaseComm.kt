/*
 * Sends reactions under push keys and reads them back once, either as the latest page, as a
 * createDate range, or starting from a given key, with every read capped at LIMIT_COUNT.
 */
package com.mellatro.firebase.comm

import com.google.firebase.database.ValueEventListener
import com.mellatro.extensions.endAtOrNull
import com.mellatro.extensions.startAtOrNull
import com.mellatro.firebase.dto.LiveReactionDto
import com.mellatro.firebase.dto.LiveReactionType
import java.util.Date

class LiveReactionsDatabaseComm(
    val id: Int
) : FirebaseDatabaseComm() {
    /**
     * Every read in this class returns at most 20 reactions.
     */
    private val LIMIT_COUNT = 20

    override val path
        get(): String {
            return "/live-reactions/$id"
        }

    fun send(
        type: LiveReactionType,
        createDate: Date? = null
    ) {
        val reference = createReference()
        val key = reference.push().key ?: ""
        // createDate may be null; how that is stored is left to LiveReactionDto.of.
        reference.child(key).setValue(LiveReactionDto.of(type, createDate))
    }

    fun get(listener: ValueEventListener?) {
        if (listener == null) {
            return
        }

        createReference()
            .orderByKey()
            .limitToLast(LIMIT_COUNT)
            .addListenerForSingleValueEvent(listener)
    }

    fun get(startAt: Long?, endAt: Long?, listener: ValueEventListener?) {
        if (listener == null) {
            return
        }

        // Unlike the message range, this keeps only the newest 20 reactions within the range.
        createReference().orderByChild("createDate")
            .startAtOrNull(startAt?.toDouble())
            .endAtOrNull(endAt?.toDouble())
            ?.limitToLast(LIMIT_COUNT)
            ?.addListenerForSingleValueEvent(listener)
    }

    fun get(startKey: String?, listener: ValueEventListener?) {
        if (listener == null) {
            return
        }

        // A null key falls back to the newest 20 reactions.
        if (startKey == null) {
            get(listener)
            return
        }

        // startAt is inclusive, and limitToLast keeps the newest 20, so if more than 20 reactions
        // follow startKey, the earliest ones after it are skipped.
        createReference()
            .orderByKey()
            .startAt(startKey)
            .limitToLast(LIMIT_COUNT)
            .addListenerForSingleValueEvent(listener)
    }
}
