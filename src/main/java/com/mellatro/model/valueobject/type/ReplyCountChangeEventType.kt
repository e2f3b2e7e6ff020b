/*
 * Holds a comment's updated reply state; it extends no event base type, unlike the types around
 * it.
 */
package com.mellatro.model.valueobject.type

data class ReplyCountChangeEventType(
        /** コメントのユーザID */
        val commentUserId: Int,
        /** 変更後の返信件数 */
        val replyCount: Int,
        /** このコメントに返信したか */
        val isReplied: Boolean
)
