/*
 * Relays an article click from the articles list to the section listener and tags it with the
 * featured-articles type.
 */
package com.mellatro.ui.featured

import com.mellatro.comm2.featured.repository.dto.FeaturedType

class ArticlesItemListener(private val sectionListener: FeaturedListAdapter.SectionListener) : ArticlesListAdapter.ArticlesListAdapterListener {
    override fun onClickArticle(newsId: Int, index: Int) {
        // The type argument is fixed here, so the section listener can tell this source apart from
        // the other article-click sources that share onClickArticleItem.
        sectionListener.onClickArticleItem(newsId, index, FeaturedType.FEATURED_ARTICLES)
    }
}
