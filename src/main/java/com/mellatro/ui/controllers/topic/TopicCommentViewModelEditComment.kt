/*
 * Applies an edited top-level comment to the list: it finds the matching comment row in the shared
 * TopicCommentViewModel by the entity's sequence id, logs a submit event, then replaces that row's
 * text.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.entity.topic.TopicCommentEntity
import com.mellatro.model.valueobject.log.event.TopicCommentsViewExecuteSubmit

private class TopicCommentViewModelEditComment(
        private val viewModel: TopicCommentViewModel
) {

    operator fun invoke(entity: TopicCommentEntity) {
        val commentItem = viewModel.findCommentItem(entity.commentSequenceId)

        viewModel.analytics.sendLog(
                TopicCommentsViewExecuteSubmit(
                        topicNameId = viewModel.nameId,
                        postSequenceId = entity.postSequenceId,
                        commentUserId = commentItem?.userId ?: 0,
                        commentSequenceId = entity.commentSequenceId,
                        commentReplyUserId = null,
                        commentReplySequenceId = null
                )
        )
        // If no row matches, the text update is skipped, but the log has already been sent with
        // commentUserId 0.
        commentItem?.updateComment(entity.comment)
    }

}
