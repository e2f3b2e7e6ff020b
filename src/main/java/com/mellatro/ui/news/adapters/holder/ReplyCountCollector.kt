/*
 * Collects reply-count events and acts only when the event's commentUserId equals the holder's
 * non-null commentUserId. It then updates the reply label with the new count and replied flag on
 * the main thread.
 */
package com.mellatro.ui.news.adapters.holder

import com.mellatro.model.valueobject.type.ReplyCountChangeEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ReplyCountCollector(val holder: CommentItemViewHolder) :
    FlowCollector<ReplyCountChangeEventType> {

    override suspend fun emit(value: ReplyCountChangeEventType) {
        val commentUserId = holder.commentUserId
        val id = value.commentUserId
        if (commentUserId == null || commentUserId != id) {
            return
        }
        withContext(Dispatchers.Main) {
            holder.changeReplyLabel(value.replyCount, value.isReplied)
        }
    }
}
