/*
 * Wraps a source flow so each collection sees only its edit-reply events, with everything else
 * filtered out.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditReplyEventFilterFlow(private val source: Flow<Any>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each call starts a separate collection of the source.
        source.collect(EditReplyEventFilterCollector(collector))
    }
}
