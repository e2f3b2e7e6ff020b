/*
 * Forwards each web view event, null included, to the fragment, which acts only on file chooser
 * requests.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.WebViewEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class WebViewEventCollector(private val fragment: WebViewFragment) : FlowCollector<WebViewEvent?> {
    override suspend fun emit(value: WebViewEvent?) {
        // Main is needed because the handler opens a chooser from the fragment.
        withContext(Dispatchers.Main) {
            fragment.handleStudentVerificationEvent(value)
        }
    }
}
