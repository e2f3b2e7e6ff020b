/*
 * Opens the legal-information web page in WebViewActivity for each collected event, first
 * switching to the main thread so the fragment is touched there whatever dispatcher collects the
 * flow.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.legacy.NPUrl
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.LegalInformationEvent
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.valueobject.WebViewSettingsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class LegalInformationEventCollector(private val fragment: RuleAndPrivacyPolicyFragment) : FlowCollector<LegalInformationEvent> {
    override suspend fun emit(event: LegalInformationEvent) = withContext(Dispatchers.Main) {
        // requireContext throws IllegalStateException if the fragment is detached, so an event
        // arriving after detach fails here.
        val context = fragment.requireContext()
        // Request code 2003 is not shared with the other menu pages in this package.
        fragment.startActivityForResult(
            WebViewActivity.intent(
                context,
                WebViewSettingsType(NPUrl(NPUrl.legalInformation())),
                null,
                false,
                ScreenNameType.MENU_VIEW.name
            ),
            2003
        )
        Unit
    }
}
