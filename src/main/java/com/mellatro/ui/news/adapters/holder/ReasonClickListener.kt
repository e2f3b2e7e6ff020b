/*
 * Forwards the holder's current pickedViewDto, read on each click, together with the pick detail
 * captured at construction to onClickReason.
 */
package com.mellatro.ui.news.adapters.holder

import android.view.View
import com.mellatro.comm.dto.CommentPickDetailDto

internal class ReasonClickListener(
    private val holder: CommentItemViewHolder,
    private val commentPickDetailDto: CommentPickDetailDto
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.commentListener?.onClickReason(holder.pickedViewDto!!, commentPickDetailDto)
    }
}
