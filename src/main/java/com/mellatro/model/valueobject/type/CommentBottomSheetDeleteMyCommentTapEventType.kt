/*
 * Carries the target id and an optional comment sequence for a delete tap.
 */
package com.mellatro.model.valueobject.type

data class CommentBottomSheetDeleteMyCommentTapEventType(
    val targetId: String,
    val commentSequenceId: Int?
) : CommentBottomSheetEvent
