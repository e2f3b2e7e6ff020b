/*
 * Wraps a flow so its collectors see only CommentPickMenuOpenEventType values, which stay typed as
 * Any.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterCommentPickMenuOpenEventFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collect runs its own upstream collection through the filtering collector.
        upstream.collect(FilterCommentPickMenuOpenEventCollector(collector))
    }
}
