/*
 * Pairs each constant with a fixed string in from, so WEBVIEW maps to "body".
 */
package com.mellatro.ui.news.data

enum class SummaryTag(val from: String) {
    SUMMARY("summary"),
    WEBVIEW("body")
}
