/*
 * Opens the comment action bottom sheet when the menu of a comment or of a reply is tapped. Both
 * event types carry bottom sheet parameters, and each branch builds a
 * CommentMenuBottomSheetTopicFragment from them, targets it back at the host comment fragment,
 * shows it through the host's parent fragment manager and then tells the view model the modal was
 * shown.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicMenuOpenEvent
import com.mellatro.model.valueobject.type.TopicMenuOpenEventType
import com.mellatro.model.valueobject.type.TopicMenuReplyOpenEventType
import com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TopicMenuOpenEventCollector(private val fragment: TopicCommentFragment) : FlowCollector<TopicMenuOpenEvent> {
    override suspend fun emit(value: TopicMenuOpenEvent) {
        withContext(Dispatchers.Main) {
            when (value) {
                is TopicMenuOpenEventType -> {
                    // The local name fragment shadows the collector's property, so the host is
                    // reached through this@TopicMenuOpenEventCollector.
                    val fragment = CommentMenuBottomSheetTopicFragment.newInstance(
                        value.topicCommentBottomSheetParams
                    ).apply {
                        // The host is set as target fragment with request code -1, linking the
                        // bottom sheet back to the comment screen.
                        setTargetFragment(this@TopicMenuOpenEventCollector.fragment, -1)
                    }
                    fragment.show(this@TopicMenuOpenEventCollector.fragment.parentFragmentManager, fragment.tag)
                    // Reported right after show is called, once per opened menu.
                    this@TopicMenuOpenEventCollector.fragment.viewModel.sendShowCommentActionModal()
                }
                is TopicMenuReplyOpenEventType -> {
                    // Same steps as the comment branch; only the event type carrying the
                    // parameters differs.
                    val fragment = CommentMenuBottomSheetTopicFragment.newInstance(value.topicCommentBottomSheetParams).apply {
                        setTargetFragment(this@TopicMenuOpenEventCollector.fragment, -1)
                    }
                    fragment.show(this@TopicMenuOpenEventCollector.fragment.parentFragmentManager, fragment.tag)
                    this@TopicMenuOpenEventCollector.fragment.viewModel.sendShowCommentActionModal()
                }
            }
        }
    }
}
