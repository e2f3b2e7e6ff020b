/*
 * Re-types an untyped flow as Flow<CommentUrlTapEventType> by collecting through
 * CommentUrlTapCastCollector; it does no filtering, so upstream values of other types throw
 * ClassCastException.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.CommentUrlTapEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentUrlTapCastFlow(private val flow: Flow<Any?>) : Flow<CommentUrlTapEventType>  {

    override suspend fun collect(collector: FlowCollector<CommentUrlTapEventType>) {
        flow.collect(CommentUrlTapCastCollector(collector))
    }
}
