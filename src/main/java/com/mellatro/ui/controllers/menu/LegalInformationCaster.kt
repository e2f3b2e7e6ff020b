/*
 * Hands each upstream value to a LegalInformationEvent collector by a hard cast, so null or any
 * other type throws instead of being skipped.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.LegalInformationEvent
import kotlinx.coroutines.flow.FlowCollector

class LegalInformationCaster(private val collector: FlowCollector<LegalInformationEvent>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as LegalInformationEvent)
    }
}
