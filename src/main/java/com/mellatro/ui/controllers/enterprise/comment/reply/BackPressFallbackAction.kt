/*
 * Triggers the fragment's activity back press, skipped when the activity is null.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

internal class BackPressFallbackAction(
    private val fragment: CommentReplyFragment
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
