/*
 * Passes on only the values that are premium-encourage open events, silently dropping every other
 * value, null included, while still typing the output as Any?.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicPremiumEncourageOpenEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicPremiumEncourageOpenEventFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (value is TopicPremiumEncourageOpenEventType) {
                collector.emit(value)
            }
        }
    }
}
