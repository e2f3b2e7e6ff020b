/*
 * Starts the topic profile edit and follow screen through editProfLauncher, with the topics footer
 * as the source screen.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.TopicEditProfileAndFollowOpenEventType
import com.mellatro.model.valueobject.type.TopicEvent
import com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowActivity

internal fun WebViewFragment.launchTopicEditProfile(event: TopicEvent) {
    // The event is cast to TopicEditProfileAndFollowOpenEventType, so any other TopicEvent throws
    // ClassCastException.
    editProfLauncher.launch(TopicEditProfileAndFollowActivity.intent(requireContext(),
        (event as TopicEditProfileAndFollowOpenEventType).nameId,
        event.topicUserProfile,
        from = ScreenNameType.TOPICS_FOOTER.name))
}
