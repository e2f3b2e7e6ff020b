package com.mellatro.model.entity.enterprise

/**
 * Defaults keep both properties non-null even when the JSON omits them.
 */
class CommentReplyChangeEntity {
    var replyKey: String = ""
    var replyComment: CommentReplyEntity = CommentReplyEntity()
}
