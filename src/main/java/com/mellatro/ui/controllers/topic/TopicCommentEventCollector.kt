/*
 * Turns comment screen events into calls on the host TopicCommentFragment and its view model,
 * switching to the main dispatcher before each one. Edit, reply, like and read-more events pass
 * their comment and reply sequence ids and flags straight through to the view model. A close event
 * either finishes the activity or shows a dialog about an edit in progress, and a real-name
 * registration event notifies the view model and then routes to another screen.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicCommentCloseEventType
import com.mellatro.model.valueobject.type.TopicCommentEditEventType
import com.mellatro.model.valueobject.type.TopicCommentLifecycleEvent
import com.mellatro.model.valueobject.type.TopicCommentLikeEventType
import com.mellatro.model.valueobject.type.TopicCommentReadMore
import com.mellatro.model.valueobject.type.TopicCommentReplyEditEventType
import com.mellatro.model.valueobject.type.TopicCommentReplyLikeEventType
import com.mellatro.model.valueobject.type.TopicCommentReplyPostEventType
import com.mellatro.model.valueobject.type.TopicRealNameRegistrationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TopicCommentEventCollector(private val fragment: TopicCommentFragment) :
    FlowCollector<TopicCommentLifecycleEvent> {
    override suspend fun emit(value: TopicCommentLifecycleEvent) {
        withContext(Dispatchers.Main) {
            // There is no else branch, so an event subtype not listed here does nothing.
            when (value) {
                is TopicCommentEditEventType -> fragment.viewModel.editCommentMode(value.commentSequenceId)
                is TopicCommentReplyPostEventType -> fragment.viewModel.postReplyMode(
                    value.name,
                    value.commentSequenceId
                )
                is TopicCommentReplyEditEventType -> fragment.viewModel.editReplyMode(
                    value.commentSequenceId,
                    value.commentReplySequenceId
                )
                is TopicCommentLikeEventType -> fragment.viewModel.likeComment(
                    value.commentSequenceId,
                    value.liked
                )
                is TopicCommentReplyLikeEventType -> fragment.viewModel.likeReply(
                    value.commentSequenceId,
                    value.commentReplySequenceId,
                    value.liked
                )
                is TopicCommentCloseEventType -> {
                    // While an edit is in progress the dialog is shown instead of finishing the
                    // activity at once; with no edit the activity finishes directly.
                    if (value.hasEditing) {
                        fragment.showEditingReplyDialog()
                    } else {
                        fragment.requireActivity().finish()
                    }
                }
                is TopicRealNameRegistrationEvent -> {
                    // The view model is notified first, then the route is taken with the
                    // fragment's context and Unit, as it needs no argument.
                    fragment.viewModel.handleOnBeforeFinished()
                    fragment.toRealNameRegistration.route(
                        fragment.requireContext(), Unit
                    )
                }
                is TopicCommentReadMore -> fragment.viewModel.readMore(value.direction)
            }
        }
    }
}
