/*
 * Forwards each menu open event to the reply fragment's showMenu, switching to the main thread
 * first so the menu is shown on the UI thread.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.MenuOpenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * メニューオープンイベントのフローを受け取るコレクタクラス
 */
class CommentReplyMenuOpenCollector(val fragment: CommentReplyFragment) : FlowCollector<MenuOpenEvent> {
    override suspend fun emit(value: MenuOpenEvent) {
        withContext(Dispatchers.Main) { fragment.showMenu(value) }
    }
}
