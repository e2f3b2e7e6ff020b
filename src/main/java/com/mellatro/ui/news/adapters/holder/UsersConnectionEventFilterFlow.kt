/*
 * Exposes an untyped flow with every non-UsersConnectionEvent value removed by collecting upstream
 * through UsersConnectionEventFilterCollector; the element type stays Any.
 */
package com.mellatro.ui.news.adapters.holder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsersConnectionEventFilterFlow(private val upstream: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(UsersConnectionEventFilterCollector(collector))
    }
}
