/*
 * Shows a full-window, untitled dialog with a transparent background that describes user ranks,
 * closed by its close button. show adds a new instance to the given FragmentManager and commits at
 * once. onCreateDialog builds the window and then wires the close button.
 */
package com.mellatro.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mellatro.R

class UserRankDescriptionDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_user_rank_description)
        initUIComponents(dialog)
        return dialog
    }

    private fun initUIComponents(dialog: Dialog) {
        // Without a window there is no view to search, so the close button is left unwired.
        val view = dialog.window?.decorView ?: return

        // Close button
        view.findViewById<View>(com.mellatro.legacy.R.id.close).setOnClickListener {
            // Dismisses even if the host's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(manager: FragmentManager) {
            UserRankDescriptionDialog().also {
                // commitNow adds the fragment synchronously instead of scheduling the transaction
                // for later.
                manager.beginTransaction()
                        .add(it, "UserRankDescriptionDialog")
                        .commitNow()
            }
        }
    }
}
