/*
 * Event value wrapping a CommentEntity, typed as a CommentActionEvent rather than a
 * CommentPickMenuEvent.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.comment.CommentEntity

data class CommentPickMenuOpenEventType(
        val commentEntity: CommentEntity
) : CommentActionEvent
