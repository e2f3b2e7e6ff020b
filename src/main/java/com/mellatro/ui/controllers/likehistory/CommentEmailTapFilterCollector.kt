/*
 * Passes on only values that are CommentEmailTapEventType instances to the wrapped collector,
 * silently dropping all others, null included.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.CommentEmailTapEventType
import kotlinx.coroutines.flow.FlowCollector

class CommentEmailTapFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is CommentEmailTapEventType) {
            collector.emit(value)
        }
    }
}
