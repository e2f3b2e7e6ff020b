/*
 * Event value wrapping a CommentEntity, typed as a CommentPickMenuEvent; its equality depends on
 * CommentEntity's equals.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.comment.CommentEntity

data class CommentPickMenuOpenTapEventType(
        val commentEntity: CommentEntity
) : CommentPickMenuEvent
