/*
 * Connects the series' top-article list to the section listener. Top news and top video clicks go
 * to the featured callbacks, tagged as SERIES.
 */
package com.mellatro.ui.featured

import com.mellatro.comm2.featured.repository.dto.FeaturedType

class FeaturedSeriesTopNewsListener(private val sectionListener: FeaturedListAdapter.SectionListener) : TopArticleListAdapter.NewsListAdapterListener {
    override fun onClickTopNews(newsId: Int, index: Int) {
        // This uses the featured-news callback, not onClickNews, which keeps top-article clicks
        // apart from the series' ordinary news list.
        sectionListener.onClickFeaturedNews(newsId, index, FeaturedType.SERIES)
    }

    override fun onClickTopVideo(movieId: Int, newsId: Int, index: Int) {
        sectionListener.onClickFeaturedVideo(movieId, newsId, index, FeaturedType.SERIES)
    }
}
