/*
 * Opens the profile of the user named by each event, and passes the topic view screen name along
 * with the user id.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class UserProfileOpenNavigationCollector(
    private val fragment: TopicDetailFragment
) : FlowCollector<UserProfileOpenEventTypeById> {
    override suspend fun emit(value: UserProfileOpenEventTypeById) = withContext(Dispatchers.Main) {
        // Events that arrive while the fragment is not resumed are dropped rather than queued, so
        // navigation happens only while the screen is in the foreground.
        if (fragment.isResumed) {
            fragment.toUserFromTopic.route(
                fragment.requireContext(),
                value.userId to ScreenNameType.TOPIC_VIEW.name
            )
        }
    }
}
