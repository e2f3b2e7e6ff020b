/*
 * WebView event holding the two nullable values WebChromeClient.onShowFileChooser receives, whose
 * callback returns the chosen Uris.
 */
package com.mellatro.model.valueobject.type

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

data class WebViewShowFileChooserEvent(
    val filePathCallback: ValueCallback<Array<Uri>>?,
    val fileChooserParams: WebChromeClient.FileChooserParams?
) : WebViewEvent()
