/*
 * Reacts to each premium-encourage event by showing the fragment's premium dialog, ignoring the
 * event's contents.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicPremiumEncourageOpenEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class WebViewFragmentPremiumEncourageCollector(private val fragment: WebViewFragment) :
    FlowCollector<TopicPremiumEncourageOpenEventType> {

    override suspend fun emit(value: TopicPremiumEncourageOpenEventType) {
        // Switches to the main thread because dialogs must be shown there, whatever dispatcher the
        // flow is collected on.
        withContext(Dispatchers.Main) {
            fragment.showPremiumEncourageDialog()
        }
    }
}
