/*
 * Applies a pick-count change event to a comment row. It refreshes the pick label, then styles the
 * pick count and pick button as picked (blue text, pick-on icon) or unpicked (gray text, pick-off
 * icon). It also rebinds the clicks on the container and the button, so the next tap removes a
 * pick or adds one to match the new state.
 */
package com.mellatro.ui.news.adapters.holder

import androidx.core.content.ContextCompat
import com.mellatro.R
import com.mellatro.model.valueobject.type.CommentActionEvent
import com.mellatro.model.valueobject.type.CommentPickCountChangeEventType

internal class PickCountUpdate(
    private val holder: CommentItemViewHolder,
    private val eventType: CommentActionEvent
) {
    operator fun invoke() {
        // This bare cast throws if another event type is passed. After it, eventType is
        // smart-cast, so totalCount and isPicked can be read.
        eventType as CommentPickCountChangeEventType
        holder.changePickLabel(eventType.totalCount)
        if (eventType.isPicked) {
            holder.binding.commentPickCount.setTextColor(
                ContextCompat.getColor(
                    holder.context,
                    R.color.BLUE50
                )
            )
            holder.binding.commentPickupButton.setTextColor(
                ContextCompat.getColor(
                    holder.context,
                    R.color.BLUE50
                )
            )
            val pickedOnIcon =
                ContextCompat.getDrawable(holder.context, R.drawable.ic_comment_pick_on)
            holder.binding.commentPickupButton.setCompoundDrawablesWithIntrinsicBounds(
                pickedOnIcon,
                null,
                null,
                null
            )
            // In the picked state both the container and the button route to onDeleteCommentPick,
            // so tapping again removes the pick. Setting a listener replaces the one bound before.
            holder.binding.commentPickContainer.setOnClickListener {
                // pickedViewDto and sectionType are read when the tap happens, not when the
                // listener is bound, and the !! throws if either is null at that moment.
                holder.commentListener?.onDeleteCommentPick(
                    holder.pickedViewDto!!,
                    holder.sectionType!!
                )
            }
            holder.binding.commentPickupButton.setOnClickListener {
                holder.commentListener?.onDeleteCommentPick(
                    holder.pickedViewDto!!,
                    holder.sectionType!!
                )
            }
        } else {
            holder.binding.commentPickCount.setTextColor(
                ContextCompat.getColor(
                    holder.context,
                    R.color.GRAY70
                )
            )
            holder.binding.commentPickupButton.setTextColor(
                ContextCompat.getColor(
                    holder.context,
                    R.color.GRAY70
                )
            )
            val pickedOffIcon =
                ContextCompat.getDrawable(holder.context, R.drawable.ic_comment_pick_off)
            holder.binding.commentPickupButton.setCompoundDrawablesWithIntrinsicBounds(
                pickedOffIcon,
                null,
                null,
                null
            )
            // The unpicked state mirrors the picked branch but routes taps to onUpdateCommentPick.
            holder.binding.commentPickContainer.setOnClickListener {
                holder.commentListener?.onUpdateCommentPick(
                    holder.pickedViewDto!!,
                    holder.sectionType!!
                )
            }
            holder.binding.commentPickupButton.setOnClickListener {
                holder.commentListener?.onUpdateCommentPick(
                    holder.pickedViewDto!!,
                    holder.sectionType!!
                )
            }
        }
    }
}
