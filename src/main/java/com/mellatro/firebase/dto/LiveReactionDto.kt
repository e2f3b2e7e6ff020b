/*
 * Records one reaction with its type, author, creation time and deleted flag; of fills it in for
 * the signed-in user.
 */
package com.mellatro.firebase.dto

import com.mellatro.logic.SelfLogic
import java.io.Serializable
import java.util.Date

class LiveReactionDto : Serializable {
    var reactionType: LiveReactionType? = null
    var createdUserId = 0
    var createDate: Long = 0
    var deleted = false

    companion object {
        private const val serialVersionUID = 1L
        fun of(type: LiveReactionType, date: Date? = null): LiveReactionDto {
            val dto = LiveReactionDto().apply {
                createdUserId = SelfLogic.getInstance().selfId
                // A null date falls back to now, so of(LIKE) stamps the current time while
                // of(GOOD, d) stores d.time.
                createDate = date?.time ?: Date().time
                reactionType = type
                deleted = false
            }
            return dto
        }
    }
}
