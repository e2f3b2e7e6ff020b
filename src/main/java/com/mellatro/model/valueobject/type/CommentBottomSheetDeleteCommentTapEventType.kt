/*
 * Delete-comment tap event holding the target ID and commenter's numeric ID; equal when both
 * match.
 */
package com.mellatro.model.valueobject.type

data class CommentBottomSheetDeleteCommentTapEventType(
        val targetId: String,
        val commentUserId: Int
) : CommentBottomSheetEvent
