/*
 * Asks the user to confirm deleting a downloaded movie and reports the choice back to the calling
 * fragment. show() stores the movie id in the arguments and sets the caller as target fragment
 * with a request code. initUIComponents looks up the completed download by that id and puts its
 * title into the confirmation text. On confirm, it dismisses the dialog and calls the target's
 * onActivityResult with RESULT_OK and the model. Cancel only dismisses, so the target gets no
 * result.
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
import com.mellatro.realm.model.DownloadLiveMovieModel
import java.io.Serializable

class ConfirmDeleteDownloadedMovieDialogFragment : DialogFragment() {
    companion object {
        fun show(fragment: Fragment, requestCode: Int, liveMovieId: Int, manager: FragmentManager) {
            val dialogFragment = ConfirmDeleteDownloadedMovieDialogFragment()
            val transaction = manager.beginTransaction()
            val bundle = Bundle()
            bundle.putInt(KEY_DELETE_DOWNLOADED_MOVIE_MODEL, liveMovieId)
            dialogFragment.arguments = bundle
            // The target fragment and request code are how the confirm button hands the result
            // back to the caller.
            dialogFragment.setTargetFragment(fragment, requestCode)
            transaction.add(dialogFragment, null)
            transaction.commitAllowingStateLoss()
        }

        /**
         * Serves as both the argument key for the movie id and the result extra key for the model.
         */
        const val KEY_DELETE_DOWNLOADED_MOVIE_MODEL = "deleteDownloadedMovieModel"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity()).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.fragment_confirm_delete_downloaded_movie_dialog)
        }
        initUIComponents(dialog)
        return dialog
    }

    private fun initUIComponents(dialog: Dialog) {
        val decorView = dialog.window?.decorView ?: return
        val context = requireContext()
        val logic = DownloadMovieModelLogic(context)
        // A missing key gives 0 through the default. Only when the arguments are absent does the
        // method return here.
        val liveMovieId: Int = arguments?.getInt(KEY_DELETE_DOWNLOADED_MOVIE_MODEL, 0) ?: return
        // If no completed download matches the id, the method returns before the text or any
        // button listener is set.
        val model = logic.findDownloadCompleted(liveMovieId) ?: return
        decorView
            .findViewById<TextView>(R.id.confirm_delete_text)!!
            .text = requireContext().getString(R.string.confirm_delete_downloaded_movie, model.title)

        decorView
            .findViewById<View>(R.id.check_button)!!
            .setOnClickListener {
                dismissAllowingStateLoss()

                val intent = Intent().apply {
                    // The model is cast to Serializable so it can travel as an intent extra under
                    // the same key.
                    putExtra(KEY_DELETE_DOWNLOADED_MOVIE_MODEL, model as Serializable)
                }
                // onActivityResult is called directly on the target fragment. The call is skipped
                // when no target is set.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }

        decorView
            .findViewById<View>(com.facebook.R.id.cancel_button)!!
            .setOnClickListener {
                dismissAllowingStateLoss()
            }
    }
}
