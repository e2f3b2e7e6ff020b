/*
 * Passes MenuOpenEvent values to the wrapped collector and drops all others without raising an
 * error.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.MenuOpenEvent
import kotlinx.coroutines.flow.FlowCollector

class FilterMenuOpenEventCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Any value that does not match is simply ignored, and upstream keeps emitting.
        if (value is MenuOpenEvent) {
            collector.emit(value)
        }
    }
}
