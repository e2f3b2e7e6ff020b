/*
 * Error handler for comment deletion: it ignores the Throwable and just runs completion.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.flow.FlowCollector

fun CommentReplyViewModel.deleteCommentErrorHandler(
    completion: () -> Unit
) : suspend FlowCollector<Unit>.(Throwable) -> Unit = { completion() }
