/*
 * Opens topic comments, passing on the event's hasEditing flag.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicCommentOpenEventType

internal fun WebViewFragment.handleTopicCommentOpen(event: TopicCommentOpenEventType) {
    transitionTopicComment(event.hasEditing)
}
