/*
 * Binds the hot-news row: a section header with a fixed title and icon, a large thumbnail, one
 * article view and a nested comment list. Fields from the HotNews item's hotNewsComment are mapped
 * into a NewsArticleView attribute, with defaults for nulls. The section listener receives pick,
 * picker and comment-menu events. A new NewsCommentListAdapter and LinearLayoutManager are made on
 * every bind and attached to hotNewsCommentList.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.databinding.RowHotNewsBinding
import com.mellatro.renewal.onefeed.adapters.NewsCommentListAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.renewal.onefeed.widget.SectionHeaderView
import com.mellatro.ui.BindingConversions
import java.util.Date

class HotNewsViewHolder(
    private val context: Context,
    private val binding: RowHotNewsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.HotNews, listener: OneFeedAdapter.SectionListener) {
        val hotNews = item.hotNewsComment
        val headerAttr = SectionHeaderView.Attribute.Builder()
            .title("この記事に注目が集まっています")
            .icon(R.drawable.ic_hot_svg)
            .build()
        binding.hotNewsHeader.setParams(headerAttr)
        // A null image is passed on as an empty string rather than skipped.
        BindingConversions.bindImageUrl(binding.hotNewsBigThumbnail, hotNews.image ?: "")
        Logger.d("Glide4対応")
        // Nulls get defaults: news id 0, an empty title, the current time for the date and 0
        // picks. isSponsored is true whenever sponsorName is non-null.
        val newsAttr = NewsArticleView.Attribute.Builder()
            .newsId(hotNews.news ?: 0)
            .title(hotNews.title ?: "")
            .isNew(false)
            .isSponsored(hotNews.sponsorName != null)
            .publisher(hotNews.displayPublisherName())
            .shouldHideDate(hotNews.shouldHideDate())
            .updated(hotNews.published ?: Date())
            .pickCount(hotNews.pickCount ?: 0)
            .pickClickListener { listener.onClickPick(hotNews.news) }
            .build()
        binding.hotNews.setParams(newsAttr)

        val commentAdapter = NewsCommentListAdapter(
            context,
            object : NewsCommentListAdapter.NewsCommentListListener {
                // Picker taps forward the user id with the item cast to FeedItemable; the cast
                // throws ClassCastException if the item does not implement it.
                override fun onClickPicker(userId: Int) =
                    listener.onClickPicker(userId, item as OneFeedAdapter.FeedItemable)

                override fun onClickReadMore(newsId: Int) {
                    TODO("Not yet implemented")
                }

                override fun onClickCommentMenu(comment: FeedCommentModel) =
                    listener.onClickCommentMenu(comment)

                override fun onClickComment(comment: FeedCommentModel) {
                }

                override fun onClickComment(videoId: Int, comment: FeedCommentModel) {
                }

                override fun onClickComment(videoId: Int) {
                }
            }
        ).apply {
            // The adapter is cleared, given an empty list, then notified so the nested list
            // redraws.
            clear()
            addItems(arrayListOf())
            notifyDataSetChanged()
        }
        val commentList = binding.hotNewsCommentList
        commentList.layoutManager = LinearLayoutManager(commentList.context)
        // Overscroll glow is turned off for the nested list.
        commentList.overScrollMode = View.OVER_SCROLL_NEVER
        commentList.adapter = commentAdapter
    }
}
