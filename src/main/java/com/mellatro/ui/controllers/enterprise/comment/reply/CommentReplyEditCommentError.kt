/*
 * Error handler for comment edits: it ignores the Throwable and only runs completion.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.flow.FlowCollector

fun CommentReplyViewModel.editCommentErrorHandler(
    completion: () -> Unit
) : suspend FlowCollector<Unit>.(Throwable) -> Unit = { completion() }
