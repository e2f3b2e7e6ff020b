/*
 * Wraps a flow so each collect call filters through CommentUrlTapFilterCollector, emitting only
 * CommentUrlTapEventType values, still typed Any?.
 */
package com.mellatro.ui.controllers.likehistory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentUrlTapFilterFlow(private val flow: Flow<Any?>) : Flow<Any?>  {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(CommentUrlTapFilterCollector(collector))
    }
}
