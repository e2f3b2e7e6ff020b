/*
 * Presents an untyped flow as RecruitmentTermEvent values via RecruitmentTermCaster, so upstream
 * must hold only such events, as the output of RecruitmentTermFilterFlow does.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.RecruitmentTermEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecruitmentTermFlow(private val flow: Flow<Any?>): Flow<RecruitmentTermEvent> {
    override suspend fun collect(collector: FlowCollector<RecruitmentTermEvent>) {
        flow.collect(RecruitmentTermCaster(collector))
    }
}
