/*
 * Binds the "show all" row that displays the total pick count and, on tap, expands the comment
 * list. The tap first tells the owner through callback with LOADMORE, then sends a
 * ShowOtherComments analytics log for the article, then calls onSelectLoadMore on the listener.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.RowNewsSummaryReadmoreBinding
import com.mellatro.model.PickedNewsModel
import com.mellatro.tracking.action.impl.ShowOtherComments
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.RowData

class ReadMoreItemViewHolder(
    private val context: Context,
    private val binding: RowNewsSummaryReadmoreBinding,
    private val news: PickedNewsModel?,
    private val fixedFooter: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        picksCount: Long,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
        callback: ((RowData.Type) -> Unit)?
    ) {
        // The article comes from the constructor; without it no text or click handler is set.
        val news = news ?: return
        // The count is inserted as a string into the news_show_all resource.
        binding.readMoreText.text = context.getString(R.string.news_show_all, picksCount.toString())
        binding.readMoreButton.setOnClickListener {
            callback?.invoke(RowData.Type.LOADMORE)
            MellaTroApplication.getInstance().analytics
                .sendLog(ShowOtherComments(news.news), false)
            listener?.onSelectLoadMore()
        }
    }
}
