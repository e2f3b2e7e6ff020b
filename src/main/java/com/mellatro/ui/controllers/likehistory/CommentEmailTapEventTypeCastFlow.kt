/*
 * Presents a Flow<Any> as a Flow<CommentEmailTapEventType>: each collect wraps the downstream
 * collector in the casting collector, so a value of another type throws instead of being skipped.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.CommentEmailTapEventType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentEmailTapEventTypeCastFlow(private val flow: Flow<Any>) :
    Flow<CommentEmailTapEventType> {
    override suspend fun collect(collector: FlowCollector<CommentEmailTapEventType>) {
        flow.collect(CommentEmailTapEventTypeCastCollector(collector))
    }
}
