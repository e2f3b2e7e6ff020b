/*
 * Asks the user to confirm a download and hands the chosen model back to the caller. show()
 * serializes the LiveDownloadableModel into the arguments and sets the caller as target fragment
 * with a request code. initUIComponents reads the model back and shows its title. On confirm, it
 * dismisses the dialog and calls the target's onActivityResult with RESULT_OK and the same model
 * in the intent. Cancel only dismisses.
 */
package com.mellatro.live

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mellatro.R
import com.mellatro.model.LiveDownloadableModel
import java.io.Serializable

class DownloadConfirmationDialogFragment : DialogFragment() {
    companion object {
        fun show(fragment: Fragment, requestCode: Int, downloadableModel: LiveDownloadableModel, manager: FragmentManager) {
            val dialogFragment = DownloadConfirmationDialogFragment()
            val transaction = manager.beginTransaction()
            val bundle = Bundle()
            // The hard cast throws if the model is not Serializable at runtime.
            bundle.putSerializable(KEY_DOWNLOADABLE_MOVIE_MODEL, downloadableModel as Serializable)
            dialogFragment.arguments = bundle
            dialogFragment.setTargetFragment(fragment, requestCode)
            transaction.add(dialogFragment, null)
            transaction.commitAllowingStateLoss()
        }

        /**
         * Used as the key for both the argument and the result extra.
         */
        const val KEY_DOWNLOADABLE_MOVIE_MODEL = "downloadableMovieModel"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity()).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.fragment_live_download_navi_dialog)
        }
        initUIComponents(dialog)
        return dialog
    }

    private fun initUIComponents(dialog: Dialog) {
        val decorView = dialog.window?.decorView ?: return
        // The safe cast gives null when the argument is missing or of another type, and the dialog
        // still opens.
        val model = arguments?.getSerializable(KEY_DOWNLOADABLE_MOVIE_MODEL) as? LiveDownloadableModel

        decorView.findViewById<TextView>(com.appboy.R.id.title)!!.text =
            requireContext().getString(R.string.download_confirmation_title, model?.title ?: "")

        decorView
            .findViewById<View>(R.id.check_button)!!
            .setOnClickListener {
                dismissAllowingStateLoss()

                val intent = Intent().apply {
                    // A null model is stored as a null extra, so the target can get RESULT_OK with
                    // no model.
                    putExtra(KEY_DOWNLOADABLE_MOVIE_MODEL, model as? Serializable)
                }
                // Delivered straight to the target fragment. The call is skipped when no target is
                // set.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }

        decorView
            .findViewById<View>(com.facebook.R.id.cancel_button)!!
            .setOnClickListener {
                dismissAllowingStateLoss()
            }
    }
}
