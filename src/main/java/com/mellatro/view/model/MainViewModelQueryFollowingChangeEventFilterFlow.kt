/*
 * Wraps an untyped flow so that collectors receive only QueryFollowingChangeEventType values,
 * though the declared element type stays Any.
 */
package com.mellatro.view.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelQueryFollowingChangeEventFilterFlow(private val upstream: Flow<Any?>): Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        return upstream.collect(MainViewModelQueryFollowingChangeEventFilterCollector(collector))
    }
}
