/*
 * Shows a full-screen dialog with a transparent background and no title, and sends a tracking log
 * when it opens. A text block and a confirm button are animated into view. Tapping the button
 * dismisses the dialog, sends a second log and records through LibraryLogic that the navigation
 * was shown. show() adds the fragment without a tag. onCreateDialog sets up the window and layout
 * before calling initUIComponents, which looks up views from that layout.
 */
package com.mellatro.ui.library

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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
import com.mellatro.logic.LibraryLogic
import com.mellatro.logic.Tracking
import com.mellatro.logic.UserLogic

class LibraryNavigationDialogFragment: DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(requireActivity())
        // requestFeature has to run before setContentView, or Android throws.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.fragment_library_navigation)
        // This log is sent each time the fragment creates its dialog, so a recreated fragment
        // sends it again.
        UserLogic.getInstance().also {
            Tracking.sendOpenLibraryNavigationLog(it.selfAttribute, false)
        }

        initUIComponents(dialog)
        return dialog
    }

    companion object {

        /**
         * commitAllowingStateLoss does not throw when the host's state is already saved. The cost
         * is that the add can be lost if that state is restored.
         */
        fun show(manager: FragmentManager) {
            val dialog = LibraryNavigationDialogFragment()
            manager.beginTransaction()
                    .add(dialog, null)
                    .commitAllowingStateLoss()
        }
    }

    private fun initUIComponents(dialog: Dialog) {

        // The !! depends on the dialog built in onCreateDialog having a window. decorView holds
        // the layout set there.
        val window = dialog.window!!
        val contentView = window.decorView

        // テキストのアニメーション
        val textView = contentView.findViewById<View>(R.id.text_layout)
        // The text is GONE while its one-second animation runs and becomes VISIBLE only when the
        // animation ends.
        textView.animate()
            .translationY(textView.height.toFloat())
            .alpha(1f)
            .setDuration(1000)
            .setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    textView.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    textView.visibility = View.VISIBLE
                }
            })

        // ボタンのアニメーション
        val button = contentView.findViewById<View>(R.id.check_button)
        // The button uses the same pattern over two seconds, so it appears after the text.
        button.animate()
            .translationY(button.height.toFloat())
            .alpha(1f)
            .setDuration(2000)
            .setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    button.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    button.visibility = View.VISIBLE
                }
            })

        // ボタンのイベント登録
        button.setOnClickListener {
            dismiss()
            UserLogic.getInstance().also {
                Tracking.sendCheckLibraryNavigationLog(it.selfAttribute, false)
            }
            LibraryLogic.setLibraryNavigationShown(contentView.context)
        }
    }
}
