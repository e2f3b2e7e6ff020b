package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.WebViewEvent
import com.mellatro.model.valueobject.type.WebViewShowFileChooserEvent

internal fun WebViewFragment.handleStudentVerificationEvent(event: WebViewEvent?) {
    // Only file chooser events act; null and every other event are ignored.
    when (event) {
        is WebViewShowFileChooserEvent -> {
            showFileChooser(event.filePathCallback, event.fileChooserParams)
        }
    }
}
