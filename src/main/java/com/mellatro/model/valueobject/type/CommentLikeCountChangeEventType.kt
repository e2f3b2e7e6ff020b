/*
 * Event value holding a comment user id, a like count and a liked flag, typed as a
 * CommentActionEvent.
 */
package com.mellatro.model.valueobject.type

data class CommentLikeCountChangeEventType(
        val commentUserId: Int,
        val likeCount: Int,
        val isLiked: Boolean
) : CommentActionEvent
