/*
 * Re-runs the fragment's request on the main dispatcher whenever a topic profile event arrives.
 * The event's contents are ignored, and the event is skipped unless the fragment is resumed.
 */
package com.mellatro.account

import com.mellatro.model.valueobject.type.TopicProfileEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AccountPageTopicProfileReloadCollector(
    private val fragment: AccountPageFragment,
) : FlowCollector<TopicProfileEventType> {
    override suspend fun emit(value: TopicProfileEventType) {
        withContext(Dispatchers.Main) {
            if (fragment.isResumed()) {
                fragment.request()
            }
        }
    }
}
