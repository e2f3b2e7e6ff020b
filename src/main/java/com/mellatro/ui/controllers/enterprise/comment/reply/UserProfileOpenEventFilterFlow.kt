/*
 * Keeps only UserProfileOpenEventType values from an untyped flow, leaving the element type Any.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserProfileOpenEventFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(UserProfileOpenEventFilterFlowCollector(collector))
    }
}
