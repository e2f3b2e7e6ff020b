/*
 * Handles taps on links and email addresses inside comments by collecting CommentActionEvent
 * values from a flow and passing each to the host TopicCommentFragment or its activity.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.CommentActionEvent
import com.mellatro.model.valueobject.type.CommentEmailTapEventType
import com.mellatro.model.valueobject.type.CommentUrlTapEventType
import com.mellatro.ui.controllers.startMailer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TopicCommentActionEventCollector(private val fragment: TopicCommentFragment) : FlowCollector<CommentActionEvent> {
    override suspend fun emit(value: CommentActionEvent) {
        withContext(context = Dispatchers.IO) {
            // Event types other than URL and email taps fall into the empty branch and are
            // ignored.
            when (value) {
                is CommentUrlTapEventType -> {
                    // The enum name of TOPIC_COMMENT_VIEW goes along as the source screen;
                    // requireActivity throws if the fragment is detached.
                    fragment.commentTapAction.onUrlClicked(fragment.requireActivity(), value.url, ScreenNameType.TOPIC_COMMENT_VIEW.name)
                }
                is CommentEmailTapEventType -> {
                    // With activity?. nothing happens when the fragment has no activity, unlike
                    // the URL branch above.
                    fragment.activity?.startMailer(value.email)
                }
                else -> {}
            }
        }
    }
}
