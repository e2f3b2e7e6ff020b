/*
 * Shows a borderless, transparent, title-less dialog that either opens the premium plan screen or
 * just closes. The companion show method adds a new instance through a fragment transaction.
 * onCreateDialog then builds the window and layout and wires the two buttons, and each button
 * dismisses the dialog first.
 */
package com.mellatro.live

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
import com.mellatro.logic.SubscribeParams
import com.mellatro.ui.payment.PremiumPlanActivity

class PremiumNaviDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // The window feature must be requested before setContentView below, since Android rejects
        // feature requests once content has been added.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.fragment_premium_navi_dialog)
        initUIComponents(dialog)
        return dialog
    }

    private fun initUIComponents(dialog: Dialog) {
        // If the dialog has no window, both buttons are left without listeners.
        val view = dialog.window?.decorView ?: return
        view.findViewById<View>(R.id.check_button)?.setOnClickListener {
            dismissAllowingStateLoss()
            // The plan screen is told that the user came from the side menu.
            PremiumPlanActivity.start(
                requireActivity(),
                SubscribeParams.builder()
                    .from(SubscribeParams.FROM.SIDE_MENU).build()
            )
        }
        view.findViewById<View>(R.id.cancel_button)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager) {
            val dialogFragment = PremiumNaviDialogFragment()
            val transaction = manager.beginTransaction()
            // With a null tag the dialog cannot be looked up later by tag, and each call to show
            // adds another instance.
            transaction.add(dialogFragment, null)
            // Allowing state loss lets the dialog be shown even after the host has saved its
            // state, but then it is not kept across recreation.
            transaction.commitAllowingStateLoss()
        }
    }
}
