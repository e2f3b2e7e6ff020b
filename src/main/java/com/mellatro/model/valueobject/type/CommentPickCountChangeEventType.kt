/*
 * Event value for a pick count change, typed as a CommentActionEvent; sourceReasonKey defaults to
 * null when a caller omits it.
 */
package com.mellatro.model.valueobject.type

data class CommentPickCountChangeEventType(
        val commentUserId: Int,
        val totalCount: Int,
        val isPicked: Boolean,
        val reasonKey: String,
        val isDeleted: Boolean,
        val sourceReasonKey: String? = null
) : CommentActionEvent
