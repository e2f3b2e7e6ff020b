/*
 * Turns each comment pick menu event into a bottom sheet for the event's comment. The sheet is
 * shown from the reply fragment's parent fragment manager, with that fragment as its target. Which
 * sheet appears depends on whether the comment's pick reason key is set.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentPickMenuOpenEventType
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetFragment
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * コメントピックメニューを開くイベントのコレクタクラス
 */
class CommentReplyCommentPickCollector(private val fragment: CommentReplyFragment) :
	FlowCollector<CommentPickMenuOpenEventType> {
	override suspend fun emit(value: CommentPickMenuOpenEventType) {
		withContext(Dispatchers.Main) {
			// コメントピック種別が取得できるか否かで、表示するメニューのダイアログフラグメントが異なる
			if (value.commentEntity.commentPick?.reason?.key.isNullOrEmpty()) {
				// A null pick, a null reason, or a null or empty key all lead here; any non-empty
				// key opens the menu sheet below instead.
				CommentPickBottomSheetFragment.newInstance(value.commentEntity).also {
					it.setTargetFragment(fragment, -1)
					it.show(fragment.parentFragmentManager, it.tag)
				}
			} else {
				CommentPickMenuBottomSheetFragment.newInstance(value.commentEntity).also {
					it.setTargetFragment(fragment, -1)
					it.show(fragment.parentFragmentManager, it.tag)
				}
			}
		}
	}
}
