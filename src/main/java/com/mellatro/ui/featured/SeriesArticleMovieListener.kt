/*
 * A (Long) -> Unit callback for a BigNews movie that ignores its Long argument. It reports a
 * NEW_ORIGINAL_ARTICLE video click using the model's content id, and sends -1 when there is no
 * news id.
 */
package com.mellatro.ui.featured

import com.mellatro.comm2.featured.repository.dto.FeaturedType

internal class SeriesArticleMovieListener(
    private val news: FeaturedListAdapter.BigNews,
    private val listener: FeaturedListAdapter.SectionListener
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        listener.onClickVideoItem(news.model.contentId?.id!!, news.model.news ?: -1, news.index,
            FeaturedType.NEW_ORIGINAL_ARTICLE)
    }
}
