/*
 * Builds the error handler for a failed reply submission; it hides the keyboard and clears
 * commentReplyRequestDto so the pending request is dropped.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.entity.enterprise.CommentReplyChangeEntity
import kotlinx.coroutines.flow.FlowCollector

fun CommentReplyViewModel.clickReplyErrorHandler() : suspend FlowCollector<CommentReplyChangeEntity>.(Throwable) -> Unit = {
    keyboardVisible.set(false)
    commentReplyRequestDto = null
}
