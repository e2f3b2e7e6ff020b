/*
 * Opens the recruitment-term page in WebViewActivity for a result with request code 2004; it does
 * not switch threads, so call it on the main thread.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.legacy.Environment
import com.mellatro.legacy.NPUrl
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.valueobject.WebViewSettingsType

fun RuleAndPrivacyPolicyFragment.openRecruitmentTermPage() {
    val context = requireContext()
    // The URL joins the production environment's getCmp() prefix with the recruitmentTerm path.
    startActivityForResult(
        WebViewActivity.intent(
            context,
            WebViewSettingsType(NPUrl(Environment.initial("production").getCmp() + NPUrl.recruitmentTerm())),
            null,
            false,
            ScreenNameType.MENU_VIEW.name
        ),
        2004
    )
}
