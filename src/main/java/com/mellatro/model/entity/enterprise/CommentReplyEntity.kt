/*
 * Mutable reply record holding its key, author, text, mentions, like state, timestamps and
 * permitted operations; newsId is recomputed from replyKey on every read.
 */
package com.mellatro.model.entity.enterprise

import com.mellatro.model.entity.comment.MentionsEntity
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.valueobject.auth.AuthorizationOperationType
import java.util.Date

class CommentReplyEntity {
    var replyKey: String? = null
    var seq: Int? = null
    var user: Int? = null
    var replier: UserEntity = UserEntity()
    var version: Int? = null
    var comment: String? = null
    var mentions: List<MentionsEntity>? = null
    @Deprecated("この値が常にnullなので使えない")
    var community: Int? = null
    var likeCount: Int? = null
    var liked: Boolean? = null
    var created: Date? = null
    var updated: Date? = null
    var allowedOperations: List<AuthorizationOperationType> = emptyList()

    val newsId: Int
        get() {
            // Takes the third colon-separated segment of replyKey as an integer, so "a:b:42" gives
            // 42; a null replyKey gives -1.
            return replyKey?.split(":")?.get(2)?.toInt() ?: -1
        }
}
