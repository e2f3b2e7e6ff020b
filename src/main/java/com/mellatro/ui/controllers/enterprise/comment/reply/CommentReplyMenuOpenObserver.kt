package com.mellatro.ui.controllers.enterprise.comment.reply

/**
 * Menu Open Event の監視
 */
suspend fun CommentReplyFragment.observeMenuOpenEvent() {
	// Suspends until the flow ends or the calling coroutine is cancelled.
	menuOpenEvent.collect(CommentReplyMenuOpenCollector(this))
}
