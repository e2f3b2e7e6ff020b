package com.mellatro.view.model

import kotlinx.coroutines.flow.FlowCollector

class MainViewModelNonNullCastCollector(private val downstream: FlowCollector<Any>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null throws NullPointerException and ends collection.
        return downstream.emit(value as Any)
    }
}
