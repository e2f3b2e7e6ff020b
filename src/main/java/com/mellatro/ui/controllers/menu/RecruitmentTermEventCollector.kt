/*
 * Handles each RecruitmentTermEvent by having the fragment open the recruitment-term page, always
 * on the main dispatcher.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.RecruitmentTermEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RecruitmentTermEventCollector(private val fragment: RuleAndPrivacyPolicyFragment): FlowCollector<RecruitmentTermEvent> {
    override suspend fun emit(value: RecruitmentTermEvent) {
        // emit suspends until the page call returns on the main thread.
        withContext(Dispatchers.Main) {
            fragment.openRecruitmentTermPage()
        }
    }
}
