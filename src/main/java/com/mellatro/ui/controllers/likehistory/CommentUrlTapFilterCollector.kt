/*
 * Forwards only CommentUrlTapEventType instances to the wrapped collector and drops every other
 * value, null included, without error.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.CommentUrlTapEventType
import kotlinx.coroutines.flow.FlowCollector

class CommentUrlTapFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is CommentUrlTapEventType) {
            collector.emit(value)
        }
    }
}
