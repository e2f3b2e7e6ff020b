/*
 * Reply screen lifecycle event that carries the top item view model; data equality compares that
 * view model with its own equals.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyItemTopViewModel

data class ReplyScreenTopRenderEventType(val commentReplyItemTopViewModel: CommentReplyItemTopViewModel): ReplyScreenLifeCycleEvent
