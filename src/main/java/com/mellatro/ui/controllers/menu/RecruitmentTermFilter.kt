/*
 * Passes on only RecruitmentTermEvent values to an untyped collector; nulls and other types are
 * dropped.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.RecruitmentTermEvent
import kotlinx.coroutines.flow.FlowCollector

class RecruitmentTermFilter(private val collector: FlowCollector<Any?>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The downstream collector still receives the value typed as Any?.
        if (value is RecruitmentTermEvent) {
            collector.emit(value)
        }
    }
}
