/*
 * Shows the loading spinner row and, when it is bound at the last position, asks the listener for
 * the next page.
 */
package com.mellatro.ui.news.adapters.holder

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowNewsSummaryProgressBinding
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter

class ProgressBarItemViewHolder(
    private val binding: RowNewsSummaryProgressBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int, endPosition: Int,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?
    ) {
        binding.progress.visibility = View.VISIBLE
        if (position == endPosition) {
            // Posting defers onLoadMore until the current bind pass returns, so any adapter change
            // the listener makes does not happen while the list is binding.
            Handler().post { listener?.onLoadMore() }
        }
    }
}
