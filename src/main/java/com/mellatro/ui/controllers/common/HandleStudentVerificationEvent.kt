/*
 * Opens the file chooser when the web view requests one, and ignores every other event, null
 * included.
 */
package com.mellatro.ui.controllers.common

import android.net.Uri
import android.webkit.ValueCallback
import com.mellatro.model.valueobject.type.WebViewEvent
import com.mellatro.model.valueobject.type.WebViewShowFileChooserEvent

internal fun WebViewFragment.handleStudentVerificationEvent(event: WebViewEvent?) {
    when (event) {
        is WebViewShowFileChooserEvent -> {
            // The callback is cast unchecked to the expected array type, and fileChooserParams
            // must not be null here.
            @Suppress("UNCHECKED_CAST")
            showFileChooser(event.filePathCallback as ValueCallback<Array<Uri?>?>, event.fileChooserParams!!)
        }
        else -> {}
    }
}
