/*
 * Carries the ids, the optional reply sequence and the user name for an incident tap.
 */
package com.mellatro.model.valueobject.type

data class CommentBottomSheetIncidentTapEventType(
    val targetId: Int,
    val commentUserId: Int,
    val replySeq: Int?,
    val userName: String,
    val replyUserId:Int
) : CommentBottomSheetEvent
