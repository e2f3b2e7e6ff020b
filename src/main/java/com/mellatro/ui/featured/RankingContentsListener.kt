/*
 * Forwards a ranking list click to the section listener's generic news callback, tagged with the
 * RANKING type.
 */
package com.mellatro.ui.featured

import com.mellatro.comm2.featured.repository.dto.FeaturedType

class RankingContentsListener(private val sectionListener: FeaturedListAdapter.SectionListener) : RankingContentsListAdapter.NewsListAdapterListener {
    override fun onClickNews(newsId: Int, index: Int) {
        sectionListener.onClickNews(newsId, index, FeaturedType.RANKING)
    }
}
