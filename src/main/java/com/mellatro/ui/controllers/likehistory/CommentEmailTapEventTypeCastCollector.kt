/*
 * Casts each value to CommentEmailTapEventType and forwards it to the wrapped collector; a value
 * of any other type throws ClassCastException, which ends the upstream collect.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.CommentEmailTapEventType

import kotlinx.coroutines.flow.FlowCollector

class CommentEmailTapEventTypeCastCollector(private val collector: FlowCollector<CommentEmailTapEventType>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit(value as CommentEmailTapEventType)
    }
}
