/*
 * Fills a picked-news row from an article. Nullable article fields are replaced with defaults
 * while the NewsArticleView attribute is built. The row's two taps go to the PickListener: one for
 * picking and one for opening the article module.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowPickedNewsBinding
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.adapters.PickedNewsListAdapter
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import java.util.Date

class CommentViewHolder(
    private val binding: RowPickedNewsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PickedNewsListAdapter.FeedArticle, userPickListener: PickedNewsListAdapter.PickListener) {

        val article = item.article
        // Missing values fall back to an empty title and thumbnail, the current time for the date,
        // and ForbiddenReasonType.NONE. The article counts as sponsored whenever sponsorName is
        // set.
        val attribute = NewsArticleView.Attribute.Builder()
            .newsId(article.newsId)
            .title(article.title ?: "")
            .publisher(article.displayPublisherName())
            .isSponsored(article.sponsorName != null)
            .shouldHideDate(article.shouldHideDate())
            .updated(article.published ?: Date())
            .pickCount(article.pickCount)
            .thumbnail(article.image ?: "")
            .isPremium(article.premium)
            .forbiddenReason(article.forbiddenReason ?: ForbiddenReasonType.NONE)
            .pickerIds(article.pickerIds)
            .pickClickListener {
                userPickListener.onClickPick(article.newsId)
            }
            .build()

        binding.pickedNews.setParams(attribute)

        binding.container.setOnNotTwiceClickListener { userPickListener.onClickModule(item.article) }
    }
}
