/*
 * Broadcasts whether a reply is still being edited as a close event on the shared CoroutineBus.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicCommentCloseEventType
import com.mellatro.ui.coroutines.CoroutineBus

private class TopicCommentViewModelHasEditingReply {

    operator fun invoke(hasEditingReply: Boolean) {
        CoroutineBus.send(TopicCommentCloseEventType(hasEditingReply))
    }
}
