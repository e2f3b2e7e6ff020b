/*
 * Collects connection events and, for follow events whose commentUserId equals the holder's
 * non-null commentUserId, sets the publisher follow button's activated state from isFollowing; all
 * other events are ignored.
 */
package com.mellatro.ui.news.adapters.holder

import com.mellatro.model.valueobject.type.UsersConnectionEvent
import com.mellatro.model.valueobject.type.UsersConnectionFollowEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FollowEventCollector(private val holder: CommentItemViewHolder) :
    FlowCollector<UsersConnectionEvent> {

    override suspend fun emit(value: UsersConnectionEvent) {
        if (value is UsersConnectionFollowEventType) {
            val commentUserId = holder.commentUserId
            val id = value.commentUserId
            if (commentUserId == null || commentUserId != id) {
                return
            }
            // Flow collection may run on any dispatcher, so the view change is moved to
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                holder.binding.publisherFollowButton.activated(
                    holder.binding.publisherFollowButton,
                    value.isFollowing
                )
            }
        }
    }
}
