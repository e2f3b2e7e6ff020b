/*
 * Values keep their static type Any downstream, and null and every non-UsersConnectionEvent value
 * are dropped without an error, so upstream collection continues.
 */
package com.mellatro.ui.news.adapters.holder

import com.mellatro.model.valueobject.type.UsersConnectionEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * UsersConnectionEvent の値だけを下流の Collector へ流す
 */
class UsersConnectionEventFilterCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is UsersConnectionEvent) {
            collector.emit(value)
        }
    }
}
