package com.mellatro.view.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect call wraps the given collector in a fresh MainViewModelNonNullCastCollector.
 */
class MainViewModelNonNullCastFlow(private val upstream: Flow<Any?>): Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        return upstream.collect(MainViewModelNonNullCastCollector(collector))
    }
}
