/*
 * Carries one live message as plain mutable fields; of builds a fresh message from a user model
 * and text, stamping both dates with one current epoch-millisecond time.
 */
package com.mellatro.firebase.dto

import com.mellatro.model.UserModel
import java.io.Serializable
import java.util.Date

class LiveMessageDto : Serializable {
    var createdUserId = 0
    var userName = ""
    var createDate: Long = 0
    var updateDate: Long = 0
    var messageBody = ""
    var temporary = true
    var deleted = false
    var likeCount = 0

    companion object {
        private const val serialVersionUID = 1L
        fun of(user: UserModel, message: String): LiveMessageDto {
            val date = Date().time
            val dto = LiveMessageDto()
            dto.createdUserId = user.user
            // A null display name is stored as an empty string, so userName is never null.
            dto.userName = user.displayName ?: ""
            dto.createDate = date
            dto.updateDate = date
            dto.messageBody = message
            // Copies the user's flag instead of keeping the field's default of true.
            dto.temporary = user.isTemporary()
            // Deleted and likeCount are set explicitly even though they match the field defaults.
            dto.deleted = false
            dto.likeCount = 0
            return dto
        }
    }
}
