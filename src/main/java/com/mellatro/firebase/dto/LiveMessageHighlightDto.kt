/*
 * Mirrors the message fields and adds levelupdate, a Long defaulting to zero; nothing here builds
 * it.
 */
package com.mellatro.firebase.dto

import java.io.Serializable

class LiveMessageHighlightDto : Serializable {
    var createdUserId = 0
    var userName = ""
    var createDate: Long = 0
    var updateDate: Long = 0
    var messageBody = ""
    var temporary = true
    var deleted = false
    var likeCount = 0
    var levelupdate: Long = 0

    companion object {
        private const val serialVersionUID = 1L
    }
}
