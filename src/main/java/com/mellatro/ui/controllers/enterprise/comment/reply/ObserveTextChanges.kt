/*
 * Sends edits of the reply input to the view model, skipping blank text and waiting until typing
 * pauses for 2000 ms.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.ui.views.extensions.textChanges
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNot

@OptIn(kotlinx.coroutines.FlowPreview::class)
internal suspend fun CommentReplyFragment.observeTextChanges() {
    binding.commentReplyForm.inputTextForm.editText.textChanges()
        .filterNot { it.isNullOrBlank() }
        .debounce(2000)
        .collect {
            // Line count and cursor position are read when the debounced text arrives, not when
            // each keystroke happened.
            viewModel.onTextChange(it.toString(), binding.commentReplyForm.inputTextForm.editText.lineCount, binding.commentReplyForm.inputTextForm.editText.selectionStart)
        }
}
