/*
 * Binds a horizontally swiping carousel of top news articles inside a feed row. bind maps the
 * section's articles into TopNewsListAdapter3 items and wraps the SectionListener so that comment
 * and module taps also report which carousel page was fully visible. The inner RecyclerView is
 * configured only on the first bind, detected by its layout manager still being null. Later binds
 * reuse that setup: they store the first fully visible page in carouselPosition, scroll back to it
 * and then attach the new adapter.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.CarouselItemDecoration
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.adapters.TopNewsListAdapter3
import com.mellatro.renewal.onefeed.listener.OneFeedCarouselScrollListener
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import kotlinx.android.extensions.LayoutContainer

class TopNewsCarouselViewHolder2(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    /**
     * Last page index read on a rebind; it stays 0 until the holder is bound a second time, and
     * can be -1 when no page was completely visible.
     */
    var carouselPosition = 0

    fun bind(item: OneFeedAdapter.TopNewsCarousel, listener: OneFeedAdapter.SectionListener, position: Int) {
        val section = item.model
        val items = section.articles.map { TopNewsListAdapter3.TopNews(it) }

        val topNewsListener = object : TopNewsListAdapter3.TopNewsListener {
            override fun onClickPick(newsId: Int) {
                listener.onClickPick(newsId)
            }

            override fun onClickComment(
                commentModel: FeedCommentModel,
                articleModel: FeedArticleModel
            ) {
                // The layout manager is null only before the first setup further down has run; in
                // that case the overload without a position is called.
                if (containerView.findViewById<RecyclerView>(R.id.top_news_list).layoutManager != null) {
                    // The reported position is 1-origin: with page 2 fully visible it sends 3, and
                    // when no page is completely visible findFirstCompletelyVisibleItemPosition
                    // returns -1, which becomes 0.
                    listener.onClickComment(
                        commentModel,
                        item,
                        articleModel,
                        (containerView.findViewById<RecyclerView>(R.id.top_news_list).layoutManager as LinearLayoutManager)
                            .findFirstCompletelyVisibleItemPosition() + 1
                    )
                } else {
                    listener.onClickComment(commentModel, item, articleModel)
                }
            }

            // Module taps follow the same position rule as comment taps above.
            override fun onClickModule(article: FeedArticleModel) {
                if (containerView.findViewById<RecyclerView>(R.id.top_news_list).layoutManager != null) {
                    listener.onClickModule(
                        item,
                        article,
                        (containerView.findViewById<RecyclerView>(R.id.top_news_list).layoutManager as LinearLayoutManager)
                            .findFirstCompletelyVisibleItemPosition() + 1
                    )
                } else {
                    listener.onClickModule(item, article)
                }
            }

            override fun onClickCommentMenu(commentModel: FeedCommentModel) {
                listener.onClickCommentMenu(commentModel)
            }

            override fun onClickPicker(userId: Int) {
                listener.onClickPicker(userId, item)
            }
        }

        // The adapter receives the holder's adapter position, and a new adapter is created on
        // every bind even when the inner list is already set up.
        val adapter =
            TopNewsListAdapter3(containerView.context, position, topNewsListener).apply {
                clear()
                addItems(items)
                notifyDataSetChanged()
            }

        // Guarding on a null layout manager keeps the decoration, snap helper and scroll listener
        // from being added again on each rebind, which would stack extra spacing and duplicate
        // scroll callbacks.
        if (containerView.findViewById<RecyclerView>(R.id.top_news_list).layoutManager == null) {
            // Built only during first setup, from the section bound at that time, and captured by
            // the scroll listener; later binds do not rebuild it.
            val feedItemAttribute = FeedItemAttribute.Builder()
                .moduleId(section.id)
                .moduleType(section.type)
                .contentType(item.contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(item.contentType))
                .build()
            containerView.findViewById<RecyclerView>(R.id.top_news_list).apply {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                overScrollMode = View.OVER_SCROLL_NEVER
                addItemDecoration(CarouselItemDecoration(24))
                // PagerSnapHelper makes each fling settle on a single page, which is what lets the
                // first completely visible position stand for the current page.
                val helper: SnapHelper = PagerSnapHelper()
                helper.attachToRecyclerView(this)
                addOnScrollListener(OneFeedCarouselScrollListener(feedItemAttribute))
            }
        } else {
            // Read before the new adapter is attached below, while the previous pages are still
            // laid out.
            carouselPosition =
                (containerView.findViewById<RecyclerView>(R.id.top_news_list).layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            (containerView.findViewById<RecyclerView>(R.id.top_news_list).layoutManager as LinearLayoutManager)
                .scrollToPosition(carouselPosition)
        }
        containerView.findViewById<RecyclerView>(R.id.top_news_list).adapter = adapter
    }
}
