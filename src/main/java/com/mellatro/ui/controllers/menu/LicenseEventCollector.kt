/*
 * On each LicenseEvent, opens the AboutLibraries screen listing licenses without versions, titled
 * with the license string resource.
 */
package com.mellatro.ui.controllers.menu

import com.mikepenz.aboutlibraries.LibsBuilder
import com.mellatro.model.valueobject.type.LicenseEvent
import com.mellatro.ui.R
import kotlinx.coroutines.flow.FlowCollector

class LicenseEventCollector(private val fragment: RuleAndPrivacyPolicyFragment): FlowCollector<LicenseEvent> {
    override suspend fun emit(value: LicenseEvent) {
        // This runs in whatever context the event is emitted in, because no dispatcher switch is
        // made here.
        LibsBuilder()
            .withLicenseShown(true)
            .withVersionShown(false)
            .withActivityTitle(fragment.getString(R.string.license))
            .start(fragment.requireActivity())
    }
}
