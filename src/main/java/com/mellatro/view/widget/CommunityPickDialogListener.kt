/*
 * Reacts to a finished pick dialog by queuing the text as the user's own comment, then switching
 * the share footer to its edit label, icon and white tint; cancelling leaves the footer unchanged.
 */
package com.mellatro.view.widget

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import com.mellatro.view.dialog.pick.PickFinishListener

class CommunityPickDialogListener
internal constructor(
    private val sharedViewModel: CommentBottomSheetSharedViewModel,
    private val view: CommentBottomSheetView,
    private val activity: Activity
) : PickFinishListener {
    override fun onFinished(text: String, shared: Boolean) {
        sharedViewModel.postInsertMyComment(text)
        val handler = Handler()
        // Handler() binds to the calling thread's Looper, so the footer changes run on a later
        // pass of that loop, after this callback returns.
        handler.post {
            view.binding.shareToCommunityButtonText.text = (activity as AppCompatActivity).resources.getText(R.string.edit_comment_footer_menu)
            view.binding.communityPickImage.setImageResource(R.drawable.ic_comment_edit_svg)
            view.binding.communityPickImage.setColorFilter(Color.parseColor("#ffffff"))
        }
    }

    override fun onCanceled() {
    }
}
