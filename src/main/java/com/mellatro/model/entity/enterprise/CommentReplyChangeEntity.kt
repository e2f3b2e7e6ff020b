package com.mellatro.model.entity.enterprise

/**
 * Defaults keep the properties non-null even when the JSON omits them.
 */
class CommentReplyChangeEntity {
    var replyKey: String = ""
    var replyComment: CommentReplyEntity = CommentReplyEntity()
    var numberOfReplies: Int = 0
}
