/*
 * Forwards each upstream value to a RecruitmentTermEvent collector by a hard cast, so null or any
 * other type throws rather than being dropped.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.RecruitmentTermEvent
import kotlinx.coroutines.flow.FlowCollector

class RecruitmentTermCaster(private val collector: FlowCollector<RecruitmentTermEvent>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as RecruitmentTermEvent)
    }
}
