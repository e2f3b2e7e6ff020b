/*
 * Builds the design-renewal notice as a plain Dialog with no title bar and a transparent window
 * background, filled from a layout resource. Its confirm container posts a ButtonClickEvent on the
 * shared bus and then dismisses the dialog.
 */
package com.mellatro.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.common.ButtonClickEvent

class DesignRenewalNotificationDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // The no-title feature has to be requested before setContentView below, because Android
        // rejects feature requests once content has been added.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.fragment_design_renewal_notification_dialog)

        initUIComponents(dialog)
        return dialog
    }

    private fun initUIComponents(dialog: Dialog) {
        // This lookup only works because the content view is already set. The event carries the
        // runtime class of the Dialog object, not of this fragment.
        dialog.findViewById<ConstraintLayout>(R.id.confirm_button_container).setOnClickListener {
            BusHolder.getBus().post(ButtonClickEvent(dialog.javaClass))
            dialog.dismiss()
        }
    }
}
