/*
 * Presents an Any? flow as a flow of TopicMaxSubscriptionAlertDialogOpenEventType by routing every
 * value through TopicDetailMaxSubscriptionAlertDialogOpenEventCastCollector.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicMaxSubscriptionAlertDialogOpenEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts elements to TopicMaxSubscriptionAlertDialogOpenEventType.
 */
class TopicDetailMaxSubscriptionAlertDialogOpenEventCastFlow(
    @PublishedApi
    internal val upstream: Flow<Any?>
) : Flow<TopicMaxSubscriptionAlertDialogOpenEventType> {
    override suspend fun collect(collector: FlowCollector<TopicMaxSubscriptionAlertDialogOpenEventType>) {
        // Each collection restarts the upstream with a new wrapper. Because emit suspends along
        // the chain, upstream waits while the downstream collector handles each value, and a
        // failed cast propagates out of this call.
        upstream.collect(TopicDetailMaxSubscriptionAlertDialogOpenEventCastCollector(collector))
    }
}
