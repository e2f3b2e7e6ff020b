/*
 * Narrows an Any? stream to TopicMaxSubscriptionAlertDialogOpenEventType by casting each value
 * before handing it to the wrapped collector.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicMaxSubscriptionAlertDialogOpenEventType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts elements to TopicMaxSubscriptionAlertDialogOpenEventType.
 */
class TopicDetailMaxSubscriptionAlertDialogOpenEventCastCollector(
    @PublishedApi
    internal val collector: FlowCollector<TopicMaxSubscriptionAlertDialogOpenEventType>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // No type check comes before the cast, so a null or mismatched value throws and ends the
        // collection, and upstream must carry only this type.
        collector.emit(value as TopicMaxSubscriptionAlertDialogOpenEventType)
    }
}
