/*
 * Wraps an untyped source so that its collectors receive only member-list open events.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicDetailMemberOpenEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailMemberOpenEventFlow(
    private val source: Flow<Any>
) : Flow<Any> {
    /**
     * Each collect subscribes to the source again through a new filtering collector; the items
     * stay typed as Any.
     */
    override suspend fun collect(collector: FlowCollector<Any>) = source.collect(
        TopicDetailMemberOpenEventCollector(collector)
    )
}
