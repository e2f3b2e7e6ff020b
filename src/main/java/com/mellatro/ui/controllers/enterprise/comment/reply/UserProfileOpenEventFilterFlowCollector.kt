/*
 * Forwards only UserProfileOpenEventType values to the wrapped collector, unchanged and in order.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.UserProfileOpenEventType

import kotlinx.coroutines.flow.FlowCollector

class UserProfileOpenEventFilterFlowCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Values of other types are silently dropped.
        if (value is UserProfileOpenEventType) {
            collector.emit(value)
        }
    }
}
