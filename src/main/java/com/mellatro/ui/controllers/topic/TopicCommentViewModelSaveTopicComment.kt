/*
 * Calls the view model's hasEditingReply only when checkHasEditingReply was true at construction;
 * otherwise it does nothing.
 */
package com.mellatro.ui.controllers.topic

private class TopicCommentViewModelSaveTopicComment(
        private val checkHasEditingReply: Boolean,
        private val viewModel: TopicCommentViewModel
) {
    operator fun invoke() {
        if (checkHasEditingReply) {
            viewModel.hasEditingReply()
        }
    }
}
