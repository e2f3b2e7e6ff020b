/*
 * Opens a user's profile from the reply screen by passing each event's user entity to the
 * fragment's showUser on the main thread.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.UserProfileOpenEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * ユーザープロフィール画面イベントのコレクタクラス
 */
class CommentReplyUserProfileCollector(private val fragment: CommentReplyFragment) : FlowCollector<UserProfileOpenEventType> {
	override suspend fun emit(value: UserProfileOpenEventType) {
		withContext(Dispatchers.Main) {
			fragment.showUser(value.userEntity)
		}
	}
}
