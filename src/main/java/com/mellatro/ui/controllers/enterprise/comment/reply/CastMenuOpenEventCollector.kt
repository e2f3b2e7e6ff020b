/*
 * Narrows each value from an untyped stream to MenuOpenEvent before handing it to the wrapped
 * collector.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.MenuOpenEvent
import kotlinx.coroutines.flow.FlowCollector

class CastMenuOpenEventCollector(
    private val collector: FlowCollector<MenuOpenEvent>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value of another type throws ClassCastException and ends collection.
        collector.emit(value as MenuOpenEvent)
    }
}
