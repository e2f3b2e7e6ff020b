/*
 * Sets the reply top view model's keyboard-visible flag to false, hiding the keyboard.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

@Suppress("UNUSED_PARAMETER")
private suspend fun hideKeyboard(topViewModel: CommentReplyItemTopViewModel, visible: Boolean) {
    topViewModel.keyboardVisible.set(false)
}
