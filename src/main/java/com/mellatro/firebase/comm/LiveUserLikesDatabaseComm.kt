/*
 * Builds the location of one user's like records under the given id and the signed-in user's id,
 * then writes one record per comment key or reads the whole set once.
 */
package com.mellatro.firebase.comm

import com.google.firebase.database.ValueEventListener
import com.mellatro.firebase.dto.LiveUserLikesDto
import com.mellatro.logic.SelfLogic

class LiveUserLikesDatabaseComm(val id: Int) : FirebaseDatabaseComm() {

    /**
     * This is a getter, so the path is rebuilt on every access and follows whatever self id is
     * current.
     */
    override val path: String
        get() = "/live-user-likes/$id/${SelfLogic.getInstance().selfId}"

    fun updateLikeStatus(commentKey: String, likesDto: LiveUserLikesDto) {
        createReference().child(commentKey).setValue(likesDto)
    }

    operator fun get(listener: ValueEventListener?) {
        // A null listener turns the read into a no-op, and no query is issued.
        if (listener == null) {
            return
        }
        createReference()
                .orderByKey()
                .addListenerForSingleValueEvent(listener)
    }
}
