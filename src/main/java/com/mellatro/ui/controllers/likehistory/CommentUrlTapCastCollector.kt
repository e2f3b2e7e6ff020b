/*
 * Casts each incoming value to CommentUrlTapEventType before forwarding it; null or any other type
 * throws ClassCastException and ends collection.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.CommentUrlTapEventType
import kotlinx.coroutines.flow.FlowCollector

class CommentUrlTapCastCollector(private val collector: FlowCollector<CommentUrlTapEventType>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value as CommentUrlTapEventType)
    }
}
