/*
 * Carries the target user's id, name and a comment flag for a mute tap.
 */
package com.mellatro.model.valueobject.type

data class CommentBottomSheetMuteTapEventType(
    val targetUserId: Int,
    val targetUserName: String,
    val isComment: Boolean
) : CommentBottomSheetEvent
