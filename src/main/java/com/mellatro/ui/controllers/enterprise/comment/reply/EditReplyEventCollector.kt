package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

internal class EditReplyEventCollector(
    private val fragment: CommentReplyFragment
) {
    suspend fun collect() {
        fragment.commentReplyEditReplyEvent.collect {
            withContext(Dispatchers.Main) {
                fragment.binding
                    .commentReplyForm
                    .inputTextForm
                    .editText
                    .setText(it.after)
                // Recolor mentions after replacing the text; unlike the format event, the cursor
                // position is not restored.
                fragment.colorizeMentions()
            }
        }
    }
}
