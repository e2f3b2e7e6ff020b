/*
 * Presents an untyped flow as a Flow of UsersConnectionEvent; each collect call collects upstream
 * once through UsersConnectionEventCastCollector, so any value of another type fails it.
 */
package com.mellatro.ui.news.adapters.holder

import com.mellatro.model.valueobject.type.UsersConnectionEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsersConnectionEventCastFlow(private val upstream: Flow<Any?>) : Flow<UsersConnectionEvent> {
    override suspend fun collect(collector: FlowCollector<UsersConnectionEvent>) {
        upstream.collect(UsersConnectionEventCastCollector(collector))
    }
}
