/*
 * Bundles a reply's key, sequences, text and mentions for an edit tap.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.comment.MentionsEntity

data class CommentBottomSheetEditReplyTapEventType(
    val key: String,
    val seq: Int?,
    val comment: String,
    val replySeq: Int? = null,
    val mentions:List<MentionsEntity> = listOf()
) : CommentBottomSheetEvent
