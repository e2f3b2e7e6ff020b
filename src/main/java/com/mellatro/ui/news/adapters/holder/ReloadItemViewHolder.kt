/*
 * Binds the retry row: tapping its base container asks the listener to reload.
 */
package com.mellatro.ui.news.adapters.holder

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowNewsSummaryReloadBinding
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter

class ReloadItemViewHolder(
    private val binding: RowNewsSummaryReloadBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Nothing else is bound, so the row looks the same on every bind; only the handler is
     * replaced.
     */
    fun bind(listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?) {
        binding.baseContainer.setOnClickListener { listener?.onReload() }
    }
}
