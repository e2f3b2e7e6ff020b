/*
 * Reads, writes and listens to a live's chat messages. Both the paged reads and the live
 * attachment build queries ordered by push key, capped at the most recent LIMIT_COUNT entries.
 * Because detach rebuilds its query from the same arguments, it must receive the same
 * startOffsetKey that attach received.
 */
package com.mellatro.firebase.comm

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.mellatro.extensions.endAtOrNull
import com.mellatro.extensions.startAtOrNull
import com.mellatro.firebase.dto.LiveMessageDto
import com.mellatro.logic.SelfLogic
import com.mellatro.model.UserModel

class LiveMessagesDatabaseComm(
    val id: Int
) : FirebaseDatabaseComm() {
    /**
     * Caps every key-ordered query in this class at 60 messages.
     */
    private val LIMIT_COUNT = 60

    override val path
        get(): String {
            return "/live-messages/$id"
        }

    fun contribute(comment: String) {
        val reference = createReference()
        // push() generates a new key that sorts after earlier pushed keys, so new messages fall at
        // the end of orderByKey results.
        val key = reference.push().key ?: ""
        reference.child(key)
            .setValue(LiveMessageDto.of(UserModel.convertFromUserEntity(SelfLogic.getInstance().self), comment))
    }

    fun get(listener: ValueEventListener?) {
        if (listener == null) {
            return
        }

        // Fetches the newest 60 messages once.
        createReference()
            .orderByKey()
            .limitToLast(LIMIT_COUNT)
            .addListenerForSingleValueEvent(listener)
    }

    /**
     * Either bound may be null; startAtOrNull and endAtOrNull decide how the range is built, and
     * endAtOrNull can yield null, in which case nothing is registered. This range has no count
     * limit.
     */
    fun get(startAt: Long?, endAt: Long?, listener: ValueEventListener?) {
        if (listener == null) {
            return
        }

        createReference().orderByChild("createDate")
            .startAtOrNull(startAt?.toDouble())
            .endAtOrNull(endAt?.toDouble())?.addListenerForSingleValueEvent(listener)
    }

    /**
     * endAt is inclusive, so a page fetched for older messages also contains the message with
     * endAtKey itself.
     */
    fun get(endAtKey: String?, listener: ValueEventListener?) {
        if (listener == null) {
            return
        }

        createReference()
            .orderByKey()
            .endAt(endAtKey)
            .limitToLast(LIMIT_COUNT)
            .addListenerForSingleValueEvent(listener)
    }

    fun attach(listener: ChildEventListener?) {
        attach(null, listener)
    }

    fun attach(startOffsetKey: String?, listener: ChildEventListener?) {
        if (listener == null) {
            return
        }

        createQuery(startOffsetKey)?.addChildEventListener(listener)
    }

    fun detach(listener: ChildEventListener?) {
        detach(null, listener)
    }

    /**
     * Removal matches on the query as well as the listener, so a different startOffsetKey builds a
     * different query and the listener stays attached.
     */
    fun detach(startOffsetKey: String?, listener: ChildEventListener?) {
        if (listener == null) {
            return
        }

        createQuery(startOffsetKey)?.removeEventListener(listener)
    }

    private fun createQuery(startOffsetKey: String?): Query? {
        // Null and empty keys give the same query as attach(listener) with no key.
        return if (startOffsetKey != null && startOffsetKey.isNotEmpty()) {
            createReference()
                .orderByKey()
                .startAt(startOffsetKey)
                .limitToLast(LIMIT_COUNT)
        } else {
            createReference()
                .orderByKey()
                .limitToLast(LIMIT_COUNT)
        }
    }
}
