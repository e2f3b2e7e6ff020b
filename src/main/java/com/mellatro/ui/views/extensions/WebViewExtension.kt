/*
 * Applies one fixed WebView setup: JavaScript and DOM storage on, wide viewport, no zoom controls.
 */
package com.mellatro.ui.views.extensions

import android.webkit.WebView

fun WebView.initDefaultSettings() {
    initSettings()
}

fun WebView.initSettings() {
    with(settings) {
        javaScriptEnabled = true
        // viewport を読みこむようにする
        useWideViewPort = true
        // ズーム機能を合わせる
        loadWithOverviewMode = true
        domStorageEnabled = true
        defaultTextEncodingName = "utf-8"

        builtInZoomControls = false
        // These four resolve to the WebView itself, not its settings.
        isVerticalScrollBarEnabled = true
        isScrollbarFadingEnabled = false
        isFocusableInTouchMode = true
        isNestedScrollingEnabled = true
    }
}
