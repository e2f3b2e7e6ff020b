/*
 * Passes on only TopicPostedOpenEventType values and silently drops everything else, including
 * null.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicPostedOpenEventType
import kotlinx.coroutines.flow.FlowCollector

class TopicPostedOpenEventFilterCollector(private val collector: FlowCollector<Any>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is TopicPostedOpenEventType) collector.emit(value)
    }
}
