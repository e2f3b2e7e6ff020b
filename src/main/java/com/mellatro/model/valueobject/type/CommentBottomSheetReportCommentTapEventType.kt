/*
 * Carries the name id, version and sequence ids for reporting a comment; the reply sequence may be
 * null.
 */
package com.mellatro.model.valueobject.type

data class CommentBottomSheetReportCommentTapEventType(
    val nameId: String,
    val version: Int,
    val postSequenceId: Int,
    val commentSequenceId: Int,
    val commentReplySequenceId: Int?
) : CommentBottomSheetEvent
