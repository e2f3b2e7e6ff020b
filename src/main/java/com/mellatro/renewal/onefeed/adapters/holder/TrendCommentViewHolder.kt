/*
 * Binds a trend-comment ranking row. It turns the section model into a flat list: one title entry,
 * then one ranked entry per comment. That list goes to a new TrendCommentListAdapter on the nested
 * list. The adapter's article, comment and read-more clicks are passed on to the feed's
 * SectionListener, together with the bound item.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.databinding.RowDiscoveryCommentRankingListBinding
import com.mellatro.renewal.discover.NonSendLogOneFeedContentsFragment
import com.mellatro.renewal.discover.TrendCommentListAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager

class TrendCommentViewHolder(private val context: Context, private val binding: RowDiscoveryCommentRankingListBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.TrendComment, listener: OneFeedAdapter.SectionListener) {
        val trendCommentItems = arrayListOf<TrendCommentListAdapter.CommentRankingItemable>()
        trendCommentItems.add(TrendCommentListAdapter.Title(item.model.title))
        val commentRankingSize = item.model.comments.size
        // Ranks start at 1, and the last flag is true only for the final comment. With three
        // comments the entries get ranks 1, 2 and 3, and only rank 3 is marked last. With no
        // comments the list holds just the title.
        item.model.comments.forEachIndexed { index, feedCommentModel ->
            trendCommentItems.add(TrendCommentListAdapter.CommentRanking(feedCommentModel, item.contentType, index + 1, commentRankingSize == index + 1))
        }
        // A new adapter is attached on every bind, so a recycled holder never keeps the previous
        // section's comments.
        binding.discoveryCommentRankingList.adapter = TrendCommentListAdapter(trendCommentItems, object : TrendCommentListAdapter.CommentRankingListListener {
            override fun onClickArticle(article: FeedArticleModel) {
                listener.onClickModule(item, article)
            }

            override fun onClickComment(comment: FeedCommentModel, article: FeedArticleModel) {
                listener.onClickComment(comment, item, article)
            }

            override fun onClickReadMore() {
                listener.onClickTrendReadMore(NonSendLogOneFeedContentsFragment.TrendReadMoreType.TREND_COMMENT)
            }
        })

        // Over-scroll mode, layout manager and fixed size are set only when the view is first
        // bound. Later binds on a recycled view keep them and swap only the adapter.
        if (binding.discoveryCommentRankingList.layoutManager == null) {
            binding.discoveryCommentRankingList.overScrollMode = View.OVER_SCROLL_NEVER
            binding.discoveryCommentRankingList.layoutManager = NoInitScrollLinearLayoutManager(context)
            binding.discoveryCommentRankingList.setHasFixedSize(true)
        }
    }
}
