/*
 * Presents an untyped flow as a flow of LegalInformationEvent by collecting it through
 * LegalInformationCaster, so the upstream must carry only such events.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.LegalInformationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LegalInformationFlow(private val flow: Flow<Any?>): Flow<LegalInformationEvent> {
    override suspend fun collect(collector: FlowCollector<LegalInformationEvent>) {
        flow.collect(LegalInformationCaster(collector))
    }
}
