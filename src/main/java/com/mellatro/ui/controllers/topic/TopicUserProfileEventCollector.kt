/*
 * Opens a user's profile when a user in the topic comments is tapped, routing with the user id
 * paired with the TOPIC_COMMENT_VIEW screen name.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.UserProfileEvent
import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TopicUserProfileEventCollector(private val fragment: TopicCommentFragment) : FlowCollector<UserProfileEvent> {
    override suspend fun emit(value: UserProfileEvent) {
        withContext(context = Dispatchers.IO) {
            when (value) {
                is UserProfileOpenEventTypeById -> {
                    // Routing happens only while the fragment is resumed; an event that arrives
                    // while it is paused or stopped is dropped, not queued.
                    if (fragment.isResumed) {
                        fragment.toUserFromTopic.route(
                            fragment.requireContext(),
                            value.userId to ScreenNameType.TOPIC_COMMENT_VIEW.name
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
