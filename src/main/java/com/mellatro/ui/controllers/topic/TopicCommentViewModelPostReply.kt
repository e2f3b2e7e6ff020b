/*
 * Applies a newly posted reply: it logs a submit event against the parent comment whose id is
 * fixed at construction, then appends the reply entity to that comment's item.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.entity.topic.TopicCommentReplyEntity
import com.mellatro.model.valueobject.log.event.TopicCommentsViewExecuteSubmit

private class TopicCommentViewModelPostReply(
        private val viewModel: TopicCommentViewModel,
        private val commentSequenceId: Int
) {

    operator fun invoke(entity: TopicCommentReplyEntity) {
        val commentItem = viewModel.findCommentItem(commentSequenceId)
        viewModel.analytics.sendLog(
                TopicCommentsViewExecuteSubmit(
                        topicNameId = viewModel.nameId,
                        postSequenceId = viewModel.postSequenceId,
                        commentUserId = commentItem?.userId ?: 0,
                        commentSequenceId = commentSequenceId,
                        commentReplyUserId = entity.user.id,
                        commentReplySequenceId = entity.commentReplySequenceId
                )
        )
        // Looks the parent up again instead of reusing commentItem; if the comment is not in the
        // list, the reply is dropped after logging.
        viewModel.findCommentItem(commentSequenceId)?.addReplyItem(entity)
    }

}
