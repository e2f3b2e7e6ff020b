/*
 * Applies a chosen mention member to the reply form on the main thread. It hides the mention list,
 * stores the member in the view model, then asks the view model to format the mention text.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentReplyMentionMemberSelectEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * メンションメンバーを選択するイベントのコレクタクラス
 */
class CommentReplyMentionSelectCollector(private val fragment: CommentReplyFragment) : FlowCollector<CommentReplyMentionMemberSelectEventType> {
	override suspend fun emit(value: CommentReplyMentionMemberSelectEventType) {
		withContext(Dispatchers.Main) {
			fragment.viewModel.mentionListVisible.set(false)
			fragment.viewModel.setMentionUser(value.mentionMembersResultEntity)
			// The cursor offset and the text are both read from the input at the moment this event
			// is handled.
			fragment.viewModel.formatMentionUserText(
				value.mentionMembersResultEntity,
				fragment.binding.commentReplyForm.inputTextForm.editText.selectionStart,
				fragment.binding.commentReplyForm.inputTextForm.editText.text.toString()
			)
		}
	}
}
