/*
 * Marks one like record with its creation time and a deleted flag; of stamps the current time, so
 * of(true) gives a record with deleted set.
 */
package com.mellatro.firebase.dto

import java.io.Serializable
import java.util.Date

class LiveUserLikesDto : Serializable {
    var createDate: Long = 0
    var deleted = false

    companion object {
        private const val serialVersionUID = 1L
        fun of(deleted: Boolean): LiveUserLikesDto {
            val date = Date().time
            return LiveUserLikesDto().apply {
                createDate = date
                this.deleted = deleted
            }
        }
    }
}
