/*
 * Copies the like count and liked flag from an event into the holder's pickedViewDto, then redraws
 * its like button.
 */
package com.mellatro.ui.news.adapters.holder

import com.mellatro.model.valueobject.type.CommentActionEvent
import com.mellatro.model.valueobject.type.CommentLikeCountChangeEventType

internal class LikeCountUpdate(
    private val holder: CommentItemViewHolder,
    private val eventType: CommentActionEvent
) {
    operator fun invoke() {
        // The cast throws for any other event type; afterwards eventType is smart-cast for
        // isLiked.
        holder.pickedViewDto?.likeCount =
            (eventType as CommentLikeCountChangeEventType).likeCount
        holder.pickedViewDto?.isLiked = eventType.isLiked
        holder.changeLikeButton(
            holder.pickedViewDto!!,
            holder.sectionType!!,
            holder.commentListener
        )
    }
}
