/*
 * Holds only the optional comment sequence for an edit tap event.
 */
package com.mellatro.model.valueobject.type

data class CommentBottomSheetEditCommentTapEventType(
    val commentSequenceId: Int?
) : CommentBottomSheetEvent
