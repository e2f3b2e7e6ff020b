/*
 * Casts each value to UserProfileOpenEventTypeById and forwards it; null or any other type throws
 * ClassCastException, ending the collection.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import kotlinx.coroutines.flow.FlowCollector

class ProfileOpenEventFlowCollector(private val collector: FlowCollector<UserProfileOpenEventTypeById>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value as UserProfileOpenEventTypeById)
    }
}
