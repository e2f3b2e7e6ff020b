/*
 * Describes one telop for a room: its type, text, start, end and creation times, and a deleted
 * flag.
 */
package com.mellatro.firebase.dto

import java.io.Serializable

class LiveTelopDto : Serializable {
    var roomId = 0
    var telopType: LiveTelopType? = null
    var telopBody = ""
    var startDate: Long = 0
    var endDate: Long = 0
    var createDate: Long = 0
    var deleted = false

    companion object {
        private const val serialVersionUID = 1L
    }
}
