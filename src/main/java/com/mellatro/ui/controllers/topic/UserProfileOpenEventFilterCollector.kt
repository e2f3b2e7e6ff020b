/*
 * Forwards only UserProfileOpenEventTypeById values to the wrapped collector; other values and
 * null are dropped without error.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import kotlinx.coroutines.flow.FlowCollector

class UserProfileOpenEventFilterCollector(private val collector: FlowCollector<Any>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is UserProfileOpenEventTypeById) collector.emit(value)
    }
}
