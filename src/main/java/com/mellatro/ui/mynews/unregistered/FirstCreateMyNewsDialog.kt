/*
 * Shows an untitled dialog with a transparent background that cannot be cancelled. Its OK button
 * closes it and posts a ButtonClickEvent carrying this dialog's class on the shared bus, so
 * listeners elsewhere can tell which dialog was confirmed.
 */
package com.mellatro.ui.mynews.unregistered

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.common.ButtonClickEvent

class FirstCreateMyNewsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // Android requires window features to be requested before any content is added, so this
        // block must stay ahead of setContentView.
        dialog.window!!.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
        }

        dialog.setContentView(R.layout.fragment_mynews_created_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close the dialog, so OK is the only way out and the
        // only path that posts the event.
        setCancelable(false)

        val ok = dialog.findViewById<Button>(R.id.ok)
        ok.setOnClickListener {
            dismiss()
            BusHolder.getBus().post(ButtonClickEvent(javaClass))
        }

        return dialog
    }
}
