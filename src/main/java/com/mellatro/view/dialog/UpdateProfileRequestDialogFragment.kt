/*
 * Shows a non-cancelable dialog that encourages the user to edit their profile, with an
 * illustration loaded through Glide. The layout is set straight on the Dialog, and views are
 * looked up by id afterwards. The edit button posts an EditProfileEvent to the bus, logs a submit
 * and dismisses. The cancel button logs a cancel and dismisses. An open event is logged each time
 * the dialog is created.
 */
package com.mellatro.view.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.common.Logger
import com.mellatro.event.profile.EditProfileEvent
import com.mellatro.tracking.action.impl.CancelDialog
import com.mellatro.tracking.action.impl.OpenDialog
import com.mellatro.tracking.action.impl.SubmitDialog
import com.mellatro.ui.GlideApp

class UpdateProfileRequestDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(requireActivity()).apply {

            window?.requestFeature(Window.FEATURE_NO_TITLE)

            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            )

            setContentView(R.layout.fragment_update_profile_request_dialog)

            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            // Because the dialog is not cancelable, back presses do nothing, and the two buttons
            // are the only ways to close it.
            this@UpdateProfileRequestDialogFragment.setCancelable(false)

            // findViewById only works after setContentView, so these lookups must stay below it.
            this.findViewById<FrameLayout>(R.id.edit_profile_button).setOnClickListener {
                // Tracking
                BusHolder.getBus().post(EditProfileEvent(this@UpdateProfileRequestDialogFragment.javaClass, R.id.edit_profile_button))
                MellaTroApplication.getInstance().analytics.sendLog(SubmitDialog())

                this@UpdateProfileRequestDialogFragment.dismiss()
            }
            this.findViewById<FrameLayout>(R.id.cancel_button).setOnClickListener {
                // Tracking
                MellaTroApplication.getInstance().analytics.sendLog(CancelDialog())

                this@UpdateProfileRequestDialogFragment.dismiss()
            }

            GlideApp.with(requireContext())
                .load(R.drawable.profile_update_suggest)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(this.findViewById<ImageView>(R.id.profile_update_suggest))
        }

        // Tracking
        MellaTroApplication.getInstance().analytics.sendLog(OpenDialog("profile_enrichment_encourage"), false)

        Logger.d("Glide4対応")

        return dialog
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            val fragment = UpdateProfileRequestDialogFragment()
            // Unlike commitNow, commit schedules the add, so the dialog appears after show
            // returns.
            fragmentManager.commit(allowStateLoss = true) {
                add(fragment, null)
            }
        }
    }
}
