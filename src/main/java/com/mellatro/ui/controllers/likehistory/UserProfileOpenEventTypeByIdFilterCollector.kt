/*
 * Lets through only UserProfileOpenEventTypeById instances, passing them on unchanged as Any; any
 * other value is discarded and nothing is thrown.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById

import kotlinx.coroutines.flow.FlowCollector

class UserProfileOpenEventTypeByIdFilterCollector(private val collector: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is UserProfileOpenEventTypeById) {
            collector.emit(value)
        }
    }
}
