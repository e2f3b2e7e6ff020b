package com.mellatro.ui.news.adapters.holder

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowCommentBottomSheetEmptyBinding

/**
 * The row shown when the news has no comments yet; its layout says so, nothing is bound.
 */
class EmptyItemViewHolder(
    private val binding: RowCommentBottomSheetEmptyBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
    }
}
