/*
 * Shows a full-screen notice dialog with a transparent background. Its title puts the chosen
 * action, comment or like, into one shared title string. The companion show() sets action and
 * movieType on a new instance and adds it to the FragmentManager. onCreateDialog then builds the
 * Dialog from a layout, and initUIComponents fills the title and makes the check button dismiss
 * the dialog.
 */
package com.mellatro.live

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mellatro.R
import com.mellatro.model.valueobject.video.LiveMovieType

class CommentNoticeDialogFragment : DialogFragment() {
    /**
     * Each action carries the string resource that is inserted into the dialog title.
     */
    enum class ActionType(@StringRes val resId: Int) { COMMENT(R.string.ondemand_premium_navi_comment), LIKE(R.string.ondemand_premium_navi_like) }

    var action: ActionType = ActionType.COMMENT
    /**
     * Defaults to NEWS, which is also what show() stores when it is passed null.
     */
    var movieType: LiveMovieType = LiveMovieType.NEWS

    companion object {
        fun show(manager: FragmentManager, action: ActionType, movieType: LiveMovieType?) {
            val transaction = manager.beginTransaction()
            val fragment = CommentNoticeDialogFragment().apply {
                this.action = action
                this.movieType = movieType ?: LiveMovieType.NEWS
            }
            transaction.add(fragment, null)
            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state, where commit() would throw.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity()).apply {
            // requestFeature has to run before setContentView, or the window throws.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.fragment_comment_notice_dialog)
        }
        initUIComponents(dialog)
        return dialog
    }

    private fun initUIComponents(dialog: Dialog) {
        // Without a window there is nothing to bind, so no title is set and the check button has
        // no listener.
        val decorView = dialog.window?.decorView ?: return

        decorView
            .findViewById<View>(R.id.check_button)
            ?.setOnClickListener { dismissAllowingStateLoss() }

        val title: TextView? = decorView.findViewById(com.appboy.R.id.title)
        // For example, with COMMENT the title is ondemand_premium_navi_title formatted with the
        // ondemand_premium_navi_comment string as its argument.
        title?.text = getString(R.string.ondemand_premium_navi_title, getString(action.resId))
    }
}
