/*
 * Builds a bare Dialog for an activity, with no title bar, the full-screen window flag, a
 * transparent background and the given layout as content.
 */
package com.mellatro.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager

object DialogUtils {

    @JvmStatic
    fun build(activity: Activity, layoutResId: Int): Dialog {
        // Window features must be requested before setContentView, so title removal comes first;
        // the caller still has to show the returned dialog.
        val dialog = Dialog(activity)
        // タイトルを消す
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // フルスクリーン
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // 背景を透過
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // レイアウトセット
        dialog.setContentView(layoutResId)
        return dialog
    }
}
