/*
 * Wraps a UsersConnectionEvent collector so that it can receive untyped values, forwarding each
 * one in the order it arrives.
 */
package com.mellatro.ui.news.adapters.holder

import com.mellatro.model.valueobject.type.UsersConnectionEvent

import kotlinx.coroutines.flow.FlowCollector

class UsersConnectionEventCastCollector(private val collector: FlowCollector<UsersConnectionEvent>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws on null or on any value that is not a UsersConnectionEvent, and the
        // exception propagates out of the upstream collect.
        val castedValue = value as UsersConnectionEvent
        collector.emit(castedValue)
    }
}
