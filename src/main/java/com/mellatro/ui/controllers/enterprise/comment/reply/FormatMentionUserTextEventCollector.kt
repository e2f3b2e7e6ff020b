/*
 * For each formatted-mention event from the fragment, switches to the main dispatcher, replaces
 * the input text with the event's text, moves the cursor, then calls colorizeMentions on the new
 * text.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

internal class FormatMentionUserTextEventCollector(
    private val fragment: CommentReplyFragment
) {
    suspend fun collect() {
        fragment.commentReplyFormatMentionUserTextEvent.collect {
            withContext(Dispatchers.Main) {
                fragment.binding
                    .commentReplyForm
                    .inputTextForm
                    .editText
                    .setText(it.after)
                // Must run after setText so the cursor lands in the new text; cursorPosition has
                // to fit within its length or setSelection throws.
                fragment.binding.commentReplyForm.inputTextForm.editText
                    .setSelection(it.cursorPosition)
                fragment.colorizeMentions()
            }
        }
    }
}
