/*
 * Error handler for deleting one's own comment: it ignores the Throwable and runs completion.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.flow.FlowCollector

fun CommentReplyViewModel.deleteMyCommentErrorHandler(
    completion: () -> Unit
) : suspend FlowCollector<Unit>.(Throwable) -> Unit = { completion() }
