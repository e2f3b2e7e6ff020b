/*
 * Applies a newly posted top-level comment to the list in a fixed order. It logs a submit event,
 * appends an item view model for the entity to the shared list, announces a count increase of one
 * for the post, then scrolls to the new last row.
 */
package com.mellatro.ui.controllers.topic

import androidx.lifecycle.viewModelScope

import com.mellatro.model.entity.topic.TopicCommentEntity
import com.mellatro.model.valueobject.log.event.TopicCommentsViewExecuteSubmit
import com.mellatro.model.valueobject.type.TopicCommentCountChangeEventType
import com.mellatro.ui.coroutines.CoroutineBus

private class TopicCommentViewModelPostComment(
        private val viewModel: TopicCommentViewModel
) {

    operator fun invoke(entity: TopicCommentEntity) {
        // The lookup runs before the append, so the logged user id comes from a row already in the
        // list, or is 0 if none matches.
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
        viewModel.viewModels.add(
                TopicCommentItemViewModel(
                        errorState = viewModel.errorState,
                        repository = viewModel.repository,
                        entity = entity,
                        nameId = viewModel.nameId,
                        null,
                        null,
                        coroutineScope = viewModel.viewModelScope,
                        htmlConverter = viewModel.htmlConverter,
                        analytics = viewModel.analytics,
                        selfLogic = viewModel.selfLogic
                )
        )
        CoroutineBus.send(
                TopicCommentCountChangeEventType(viewModel.postSequenceId, 1)
        )
        // Runs after the append, so size - 1 points at the new item. For example, with 4 existing
        // rows the list grows to 5 and the position becomes 4.
        viewModel.scrollPosition.set(viewModel.viewModels.size - 1)
    }

}
