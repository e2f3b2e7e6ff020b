/*
 * Bundles the key, optional sequence, text and optional reply sequence; replySeq defaults to null.
 */
package com.mellatro.model.valueobject.type

data class CommentBottomSheetDeleteReplyTapEventType(
    val key: String,
    val seq: Int?,
    val comment: String,
    val replySeq: Int? = null
) : CommentBottomSheetEvent
