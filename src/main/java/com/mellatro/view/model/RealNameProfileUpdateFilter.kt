/*
 * Passes only RealNameProfileUpdateEvent values from an untyped stream to the downstream
 * collector, and drops every other value without error.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.RealNameProfileUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RealNameProfileUpdateFilter(private val downstream: FlowCollector<RealNameProfileUpdateEvent>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is RealNameProfileUpdateEvent -> downstream.emit(value)
            else -> {
                // ignore
            }
        }
    }
}
