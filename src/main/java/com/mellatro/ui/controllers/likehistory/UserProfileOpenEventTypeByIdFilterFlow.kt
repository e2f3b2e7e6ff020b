/*
 * Wraps a Flow<Any> so each collect receives only UserProfileOpenEventTypeById values, without
 * narrowing the element type from Any.
 */
package com.mellatro.ui.controllers.likehistory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserProfileOpenEventTypeByIdFilterFlow(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(UserProfileOpenEventTypeByIdFilterCollector(collector))
    }
}
