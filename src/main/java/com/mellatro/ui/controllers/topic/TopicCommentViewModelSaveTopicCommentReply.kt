/*
 * Triggers viewModel.hasEditingReply when constructed with checkHasEditingReply set; it is a no-op
 * when the flag is false.
 */
package com.mellatro.ui.controllers.topic

private class TopicCommentViewModelSaveTopicCommentReply(
        private val checkHasEditingReply: Boolean,
        private val viewModel: TopicCommentViewModel
) {
    operator fun invoke() {
        if (checkHasEditingReply) {
            viewModel.hasEditingReply()
        }
    }
}
