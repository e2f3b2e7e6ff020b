/*
 * Action that, when isComment is set, goes back and sends a mute event for userId; otherwise it
 * dismisses the fragment's bottom sheet.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentMuteEventType
import com.mellatro.ui.coroutines.CoroutineBus

internal class MuteOrDismissAction(
    private val isComment: Boolean,
    private val fragment: CommentReplyFragment,
    private val userId: Int
) : () -> Unit {
    override fun invoke() {
        if (isComment) {
            // The mute event is still sent when the activity is null and the back press is
            // skipped.
            fragment.activity?.onBackPressed()
            CoroutineBus.send(CommentMuteEventType(userId))
        } else {
            fragment.dismissBottomSheet()
        }
    }
}
