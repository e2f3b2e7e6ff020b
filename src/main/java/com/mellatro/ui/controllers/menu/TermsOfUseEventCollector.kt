/*
 * Opens the user-agreement page for each terms-of-use event, switching to the main thread before
 * the fragment launches WebViewActivity for a result.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.legacy.NPUrl
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.TermsOfUseEvent
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.valueobject.WebViewSettingsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TermsOfUseEventCollector(private val fragment: RuleAndPrivacyPolicyFragment) : FlowCollector<TermsOfUseEvent> {
    override suspend fun emit(event: TermsOfUseEvent) = withContext(Dispatchers.Main) {
        val context = fragment.requireContext()
        // Request code 2000, the lowest of the codes 2000 to 2004 used by this package's menu
        // pages.
        fragment.startActivityForResult(
            WebViewActivity.intent(
                context,
                WebViewSettingsType(NPUrl(NPUrl.userAgreement())),
                null,
                false,
                ScreenNameType.MENU_VIEW.name
            ),
            2000
        )
        // Gives the withContext block a Unit result so the emit override type-checks.
        Unit
    }
}
