/*
 * A click handler for a BigNews entry. Movie content opens as a video and other content opens as
 * news. Both are tagged NEW_ORIGINAL_ARTICLE and use the entry's index.
 */
package com.mellatro.ui.featured

import android.view.View
import com.mellatro.comm2.featured.repository.dto.FeaturedType

internal class SeriesArticleClickListener(
    private val news: FeaturedListAdapter.BigNews,
    private val listener: FeaturedListAdapter.SectionListener
) : (View) -> Unit {
    override fun invoke(view: View): Unit {
        // For movies, a missing content id drops the click, and a missing news id is sent as -1.
        if (news.model.isContentTypeMovie) {
            val id = news.model.contentId?.id ?: return
            val newsId = news.model.news ?: -1
            listener.onClickVideoItem(id, newsId, news.index, FeaturedType.NEW_ORIGINAL_ARTICLE)
        } else {
            // For articles, a missing news id drops the click.
            val newsId = news.model.news ?: return
            listener.onClickNews(newsId, news.index, FeaturedType.NEW_ORIGINAL_ARTICLE)
        }
    }
}
