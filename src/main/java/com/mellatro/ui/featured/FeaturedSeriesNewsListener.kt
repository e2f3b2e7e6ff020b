/*
 * Adapts the series' vertical news list clicks to the section listener. Both article and video
 * clicks are tagged with the SERIES type.
 */
package com.mellatro.ui.featured

import com.mellatro.comm2.featured.repository.dto.FeaturedType

class FeaturedSeriesNewsListener(private val sectionListener: FeaturedListAdapter.SectionListener) : VerticalNewsListAdapter.NewsListAdapterListener {
    override fun onClickNews(newsId: Int, index: Int) {
        sectionListener.onClickNews(newsId, index, FeaturedType.SERIES)
    }

    /**
     * The movie id comes before the news id, in the same order the section listener's video
     * callback expects.
     */
    override fun onClickVideo(movieId: Int, newsId: Int, index: Int) {
        sectionListener.onClickVideoItem(movieId, newsId, index, FeaturedType.SERIES)
    }
}
