/*
 * Sends each mention member selection event to a collector bound to this fragment.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

/**
 * メンションメンバーを選択するイベントの監視
 */
suspend fun CommentReplyFragment.observeMentionMemberSelectEvent() {
	commentReplyMentionMemberSelectEvent.collect(CommentReplyMentionSelectCollector(this))
}
