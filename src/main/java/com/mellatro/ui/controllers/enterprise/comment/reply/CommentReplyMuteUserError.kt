/*
 * Error handler for muting a user: it ignores the Throwable and runs completion.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.flow.FlowCollector

fun CommentReplyViewModel.muteUserErrorHandler(
    completion: () -> Unit
) : suspend FlowCollector<Unit>.(Throwable) -> Unit = { completion() }
