/*
 * Restricts an untyped flow to MenuOpenEvent values, which remain typed as Any for the collector.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterMenuOpenEventFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Upstream is collected anew on each collect call.
        upstream.collect(FilterMenuOpenEventCollector(collector))
    }
}
