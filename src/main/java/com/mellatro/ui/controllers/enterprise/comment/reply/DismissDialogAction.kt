/*
 * Zero-argument action that dismisses the given dialog when invoked.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.ui.controllers.dialog.DialogFragment

internal class DismissDialogAction(
    private val dialog: DialogFragment
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
