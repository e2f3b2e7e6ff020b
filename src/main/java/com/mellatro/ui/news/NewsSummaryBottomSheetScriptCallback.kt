/*
 * Acts on a script's result for the sheet: any value except a case-insensitive "false", including
 * null, rewinds the web view's whole history and then presses back on the activity.
 */
package com.mellatro.ui.news

import android.os.Handler
import android.os.Looper

internal class NewsSummaryBottomSheetScriptCallback(private val sheet: NewsSummaryBottomSheet) :
    NewsSummaryBottomSheet.ScriptCallback {

    override fun result(value: String?) {
        value?.let {
            if (it.equals("false", true)) {
                // nothing to do when the script returns false
                return
            }
        }
        val handler = Handler(Looper.getMainLooper())
        // WebView and activity calls must run on the UI thread, so the work is posted to the main
        // looper.
        handler.post {
            while (sheet.binding.webView.canGoBack()) {
                sheet.binding.webView.goBack()
            }
            sheet.requireActivity().onBackPressed()
        }
    }
}
