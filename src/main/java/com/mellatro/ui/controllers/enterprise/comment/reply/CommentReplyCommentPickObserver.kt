/*
 * Sends each pick menu event to a collector bound to this fragment.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

/**
 * コメントピック種別メニューを開くイベント
 */
suspend fun CommentReplyFragment.observeCommentPickMenuOpenEvent() {
	commentPickMenuOpenEvent.collect(CommentReplyCommentPickCollector(this))
}
