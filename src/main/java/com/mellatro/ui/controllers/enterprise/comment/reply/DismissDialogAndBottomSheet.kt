/*
 * Bundles two dismissals into one no-argument callback: first the dialog, then the fragment's
 * bottom sheet.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.ui.controllers.dialog.DialogFragment

internal class DismissDialogAndBottomSheet(
    private val dialog: DialogFragment,
    private val fragment: CommentReplyFragment,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        fragment.dismissBottomSheet()
    }
}
