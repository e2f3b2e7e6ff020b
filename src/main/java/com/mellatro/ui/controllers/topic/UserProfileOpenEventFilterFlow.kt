/*
 * Filters an untyped Flow to UserProfileOpenEventTypeById values, emitting them as Any; each
 * collect re-collects the upstream.
 */
package com.mellatro.ui.controllers.topic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserProfileOpenEventFilterFlow(private val upstream: Flow<Any?>): Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(UserProfileOpenEventFilterCollector(collector))
    }
}
