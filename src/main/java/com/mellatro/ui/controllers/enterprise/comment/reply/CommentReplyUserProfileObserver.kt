/*
 * Sends each user profile open event to a collector bound to this fragment.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

/**
 * ユーザープロフィール画面イベントの監視
 */
suspend fun CommentReplyFragment.observeUserProfileOpenEvent() {
	userProfileOpenEvent.collect(CommentReplyUserProfileCollector(this))
}
