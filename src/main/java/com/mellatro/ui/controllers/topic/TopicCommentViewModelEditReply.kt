/*
 * Applies an edited reply: the reply row is found by the comment and reply ids fixed at
 * construction, a submit event is logged, then the row's text is replaced.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.entity.topic.TopicCommentReplyEntity
import com.mellatro.model.valueobject.log.event.TopicCommentsViewExecuteSubmit

private class TopicCommentViewModelEditReply(
        private val viewModel: TopicCommentViewModel,
        private val commentSequenceId: Int,
        private val commentReplySequenceId: Int
) {

    operator fun invoke(entity: TopicCommentReplyEntity) {
        val replyItem = viewModel.findReplyItem(commentSequenceId, commentReplySequenceId)

        // commentUserId comes from the reply row, or 0 if it is missing. The reply user and reply
        // id come from the returned entity.
        viewModel.analytics.sendLog(
                TopicCommentsViewExecuteSubmit(
                        topicNameId = viewModel.nameId,
                        postSequenceId = viewModel.postSequenceId,
                        commentUserId = replyItem?.userId ?: 0,
                        commentSequenceId = commentSequenceId,
                        commentReplyUserId = entity.user.id,
                        commentReplySequenceId = entity.commentReplySequenceId
                )
        )
        // A missing row is skipped silently after logging.
        replyItem?.updateReply(entity.comment)
    }

}
