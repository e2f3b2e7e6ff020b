/*
 * Forwards a back press to the fragment's activity; nothing happens without one.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

internal class BackPressAction(
    private val fragment: CommentReplyFragment
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
